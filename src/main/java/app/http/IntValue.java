/*
 * Holds one mutable int that code in app.http can read and set.
 */
package app.http;

public class IntValue {
	int value;
	
	public IntValue(int value) {
		this.value = value;
	}
}
