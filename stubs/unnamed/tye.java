// Stand-in for the hidden strings' decoder: decodes nothing, returns what it is given.
package unnamed;

public class tye {
	public static String huren(String s) {
		return s;
	}
}
