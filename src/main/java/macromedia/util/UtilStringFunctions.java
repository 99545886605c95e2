package macromedia.util;

/**
 * UtilStringFunctions holds string functions of the util package.
 */
public class UtilStringFunctions
{
	/**
	 * Compare two strings; a null string sorts before any other, and two nulls are equal.
	 * @param string1 String
	 * @param string2 String
	 * @return int 1 if string1 is greater, 0 if they are equal, -1 if string1 is less
	 */
	public static int CompareStrings( String string1, String string2 )
	{
		if ( string1 == null )
			return ( string2 == null ) ? 0 : -1;
		if ( string2 == null )
			return 1;
		return Integer.signum( string1.compareTo( string2 ) );
	}
}
