/*
 * Wraps a single ad load as a Runnable: the constructor captures context, ad kind, options and
 * callback, and run builds mg0 from them and calls b with the callback.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.mg0;

import adconfig.AdKind;
import adconfig.AdOptions;

public final class AdLoadTask implements Runnable {
	public final Context context;
	public final AdKind adRequest;
	public final AdOptions options;
	public final LoadCallback callback;
	
	public AdLoadTask(Context context, AdKind adRequest, AdOptions options, LoadCallback callback) {
		this.context = context;
		this.adRequest = adRequest;
		this.options = options;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// Null options pass null request data rather than being dereferenced.
		new mg0(this.context, this.adRequest, this.options == null ? null : this.options.getRequestData()).b(this.callback);
	}
}
