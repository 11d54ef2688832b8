/*
 * Checks that RequestBuilder joins its static baseUrl with a path or takes a full URL as given,
 * applies the static timeout, and throws IllegalStateException for a setter before newRequest and
 * for a second newRequest before build. The static fields are shared by every builder, so
 * resetDefaults puts them back after each test.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.badlogic.gdx.Net;

import org.junit.After;
import org.junit.Test;

public class RequestBuilderTest {

    @After
    public void resetDefaults() {
        // Reset after each test so the values one test sets do not leak into the next.
        RequestBuilder.baseUrl = "";
        RequestBuilder.timeout = 1000;
    }

    @Test
    public void buildsRequestsFromPathOrUrl() {
        RequestBuilder.baseUrl = "http://localhost:8080/api";
        RequestBuilder.timeout = 2500;
        RequestBuilder builder = new RequestBuilder();

        Net.HttpRequest byPath = builder.newRequest().setPath("/scores").build();
        // The path is appended to the base as given, with no separator added or removed.
        assertEquals("http://localhost:8080/api/scores", byPath.getUrl());
        assertEquals(2500, byPath.getTimeOut());

        Net.HttpRequest byUrl = builder.newRequest().setUrl("http://localhost/other").build();
        // A full URL ignores baseUrl.
        assertEquals("http://localhost/other", byUrl.getUrl());
    }

    @Test
    public void refusesUseOutsideOneRequest() {
        RequestBuilder builder = new RequestBuilder();
        assertThrows(IllegalStateException.class, () -> builder.setPath("/x"));

        builder.newRequest();
        // A second newRequest while one is still open throws.
        assertThrows(IllegalStateException.class, builder::newRequest);
    }
}
