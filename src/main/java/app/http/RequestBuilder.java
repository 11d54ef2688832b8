/*
 * Builds one pooled libGDX HttpRequest at a time: newRequest takes it from Pools and sets the
 * shared timeout, setUrl or setPath fill the URL, and build returns it and clears the builder for
 * the next newRequest.
 */
package app.http;

import com.badlogic.gdx.Net;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Pools;

/**
 * A HTTP request builder class that makes it easier to make HTTP requests.
 * 
 */
public class RequestBuilder {
	public static String baseUrl = "";
	public static int timeout = 1000;
	public static Json serializer = new Json();
	
	private Net.HttpRequest request;
	
	private void checkStarted() {
		if(this.request == null)
			throw new IllegalStateException("A new request has not been started yet. Call HttpRequestBuilder.newRequest() first.");
	}

	public Net.HttpRequest build() {
		checkStarted();

		Net.HttpRequest r = this.request;
		// Clearing here ends the cycle, so a second build without newRequest throws.
		this.request = null;
		
		return r;
	}
	
	public RequestBuilder setUrl(String url) {
		checkStarted();

		this.request.setUrl(url);
		return this;
	}
	
	public RequestBuilder newRequest() {
		if(this.request != null)
			throw new IllegalStateException("A new request has already been started. Call HttpRequestBuilder.build() first.");
		
		this.request = Pools.obtain(Net.HttpRequest.class);
		
		this.request.setTimeOut(timeout);
		
		return this;
	}
	
	public RequestBuilder setPath(String path) {
		checkStarted();

		// baseUrl "api" with path "/x" gives "api/x"; no slash is added or removed.
		this.request.setUrl(baseUrl + path);
		return this;
	}

}
