package app.ads;

/**
 * Hears of the query that AdLoader.load loaded.
 */
public interface LoadCallback {
	/**
	 * Runs once per load, on the caller's thread or on another one.
	 */
	void onLoaded(AdLoader adLoader);
}
