package macromedia.jdbc.base;

import java.io.IOException;
import java.io.Reader;

/**
 * BaseCharacterStreamWrapper is the Reader that BaseData hands to a caller. It ends the reader
 * after maxCharsToReturn characters.
 */
public class BaseCharacterStreamWrapper extends Reader
{
	private Reader in;

	/**
	 * The number of characters after which the reader ends, -1 for no limit.
	 */
	int maxCharsToReturn = -1;

	private long charsReturned;

	/**
	 * Constructor for BaseCharacterStreamWrapper
	 * @param in Reader the reader to wrap
	 * @param length int the number of characters in it, -1 when unknown
	 * @param connection BaseConnection the connection the reader belongs to
	 * @param exceptions BaseExceptions
	 */
	public BaseCharacterStreamWrapper( Reader in, int length, BaseConnection connection, BaseExceptions exceptions )
	{
		this.in = in;
	}

	public int read( char[] cbuf, int off, int len ) throws IOException
	{
		if ( maxCharsToReturn != -1 )
		{
			if ( charsReturned >= maxCharsToReturn )
				return -1;
			len = (int) Math.min( len, maxCharsToReturn - charsReturned );
		}
		int temCount = in.read( cbuf, off, len );
		if ( temCount > 0 )
			charsReturned += temCount;
		return temCount;
	}

	public void close() throws IOException
	{
		in.close( );
	}
}
