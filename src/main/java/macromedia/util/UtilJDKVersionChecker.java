package macromedia.util;

/**
 * UtilJDKVersionChecker tells the version of the running Java.
 */
public class UtilJDKVersionChecker
{
	/**
	 * The running Java's specification version as a number: 1.8 for "1.8", 17 for "17".
	 * @return float
	 */
	public static float getJVMVersion()
	{
		return Float.parseFloat( System.getProperty( "java.specification.version" ) );
	}
}
