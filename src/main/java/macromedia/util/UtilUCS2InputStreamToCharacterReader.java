package macromedia.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * UtilUCS2InputStreamToCharacterReader reads the characters of a UCS2 stream, two bytes a
 * character, high byte first.
 */
public class UtilUCS2InputStreamToCharacterReader extends InputStreamReader
{
	/**
	 * Constructor for UtilUCS2InputStreamToCharacterReader
	 * @param in InputStream the UCS2 stream
	 */
	public UtilUCS2InputStreamToCharacterReader( InputStream in )
	{
		super( in, StandardCharsets.UTF_16BE );
	}
}
