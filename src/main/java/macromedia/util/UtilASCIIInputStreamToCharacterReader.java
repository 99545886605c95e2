package macromedia.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * UtilASCIIInputStreamToCharacterReader reads the characters of an ASCII stream, one byte a
 * character.
 */
public class UtilASCIIInputStreamToCharacterReader extends InputStreamReader
{
	/**
	 * Constructor for UtilASCIIInputStreamToCharacterReader
	 * @param in InputStream the ASCII stream
	 */
	public UtilASCIIInputStreamToCharacterReader( InputStream in )
	{
		super( in, StandardCharsets.ISO_8859_1 );
	}
}
