package macromedia.jdbc.base;

import java.io.IOException;
import java.sql.SQLException;

/**
 * BaseExceptions makes the SQLExceptions that the base layer throws. Each error code has its
 * message and its standard SQLState.
 */
public class BaseExceptions
{
	/**
	 * Make the exception for an error code, with the code's own SQLState.
	 * @param errorCode int
	 * @return SQLException
	 */
	public SQLException getException( int errorCode )
	{
		String temState;
		switch ( errorCode )
		{
			case 6008:
				temState = "07006";
				break;
			case 6104:
				temState = "22003";
				break;
			case 6024:
			case 6032:
				temState = "22018";
				break;
			default:
				temState = "HY000";
		}
		return getException( errorCode, temState );
	}

	/**
	 * Make the exception for an error code with the given SQLState.
	 * @param errorCode int
	 * @param sqlState String
	 * @return SQLException
	 */
	public SQLException getException( int errorCode, String sqlState )
	{
		String temMessage;
		switch ( errorCode )
		{
			case 6008:
				temMessage = "The stored value cannot be converted to the type requested.";
				break;
			case 6024:
				temMessage = "The value could not be converted.";
				break;
			case 6032:
				temMessage = "The text is not an even number of hexadecimal digits.";
				break;
			case 6104:
				temMessage = "The value is out of the range of the type requested.";
				break;
			default:
				temMessage = "Error " + errorCode + ".";
		}
		return new SQLException( temMessage, sqlState, errorCode );
	}

	/**
	 * Make the exception for a failed read or write of a stream.
	 * @param exc IOException
	 * @return SQLException
	 */
	public SQLException getException( IOException exc )
	{
		return new SQLException( exc.getMessage( ), exc );
	}
}
