/*
 * Starts an ad load either on the in0.b executor through AdLoadTask or inline on the calling
 * thread, and reports the request id of the wrapped AdSession.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.mg0;
import com.google.android.gms.internal.ads.n10;
import com.google.android.gms.internal.ads.yz;

import adclient.AdSession;
import adclient.FlagStore;

import adconfig.AdKind;
import adconfig.AdOptions;

public class AdLoader {
	private final AdSession loader;
	
	public AdLoader(AdSession loader) {
		this.loader = loader;
	}
	
	public static void load(Context context, AdKind adRequest, AdOptions options, LoadCallback callback) {
		// Runs on the caller's thread before either branch.
		yz.c(context);
		
		// Load on the background executor when both flags are enabled, otherwise load directly.
		if((Boolean)n10.k.e() && (Boolean)FlagStore.getInstance().getValue(yz.n9)) {
			in0.b.execute(new AdLoadTask(context, adRequest, options, callback));
		} else {
			new mg0(context, adRequest, options == null ? null : options.getRequestData()).b(callback);
		}
	}
	
	public String getRequestId() {
		return loader.getRequestId();
	}
}
