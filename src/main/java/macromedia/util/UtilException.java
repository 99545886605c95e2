package macromedia.util;

/**
 * UtilException is the checked exception of the util package.
 */
public class UtilException extends Exception
{
	/**
	 * Constructor for UtilException
	 * @param message String
	 */
	public UtilException( String message )
	{
		super( message );
	}
}
