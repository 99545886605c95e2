/*
 * Exercises the streams and readers BaseData returns for ASCII, binary, character, UCS-2 and UTF-8
 * access, each drained to its end and compared. The static helpers, also used by the LOB test,
 * read and build streams: ascii decodes bytes as ISO-8859-1, text drains a reader, and stream
 * encodes a string as ISO-8859-1 bytes. A stored stream is consumed by one read, so tests set a
 * fresh one before reading again. Further tests cover stored wrappers of known length, null
 * streams and the closing of a stream when a conversion is refused.
 */
package macromedia.jdbc.base;

import static macromedia.jdbc.base.BaseDataValuesTest.assertError;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

import org.junit.Test;

/**
 * The streams and readers that BaseData hands out, each read to its end.
 */
public class BaseDataStreamTest
{
	private final BaseExceptions exceptions = new BaseExceptions( );

	/**
	 * ISO-8859-1 maps each byte to the character with the same code, so the string shows exactly
	 * the bytes the stream produced.
	 */
	static String ascii( InputStream in ) throws IOException
	{
		return new String( in.readAllBytes( ), StandardCharsets.ISO_8859_1 );
	}

	/**
	 * Copies all that the reader yields into a StringWriter, so the result holds the whole
	 * remaining content.
	 */
	static String text( Reader in ) throws IOException
	{
		StringWriter temWriter = new StringWriter( );
		in.transferTo( temWriter );
		return temWriter.toString( );
	}

	/**
	 * ISO-8859-1 gives one byte per character, so "hello" becomes five bytes.
	 */
	static InputStream stream( String text )
	{
		return new ByteArrayInputStream( text.getBytes( StandardCharsets.ISO_8859_1 ) );
	}

	@Test
	public void handsOutAsciiStreams() throws Exception
	{
		// Characters ISO-8859-1 cannot hold, such as the euro sign, come out as '?'.
		assertEquals( "caf?", ascii( new BaseData( BaseData.STRING, "caf\u20ac" ).getASCIIStream( -1, null, exceptions ) ) );
		assertEquals( "ca", ascii( new BaseData( BaseData.STRING, "caf" ).getASCIIStream( 2, null, exceptions ) ) );
		BaseData bytes = new BaseData( new byte[] { 0x00, (byte) 0xAB } );
		// Bytes become upper-case hex text, two digits each: 0x00, 0xAB gives "00AB".
		assertEquals( "00AB", ascii( bytes.getASCIIStream( -1, null, exceptions ) ) );
		// A limit of 3 cuts the hex text after three digits, in the middle of a byte.
		assertEquals( "00A", ascii( bytes.getASCIIStream( 3, null, exceptions, true ) ) );
		// A reader holding an accented letter still fits, as that letter is one ISO-8859-1 byte.
		BaseData reader = new BaseData( new java.io.StringReader( "r\u00e9" ) );
		assertEquals( "r\u00e9", ascii( reader.getASCIIStream( -1, null, exceptions ) ) );
	}

	@Test
	public void handsOutBinaryStreams() throws Exception
	{
		BaseData bytes = new BaseData( new byte[] { 1, 2, 3 } );
		InputStream in = bytes.getBinaryStream( -1, null, exceptions );
		// The stream is a BaseInputStreamWrapper that reports its length in advance, 3 for the
		// whole array.
		assertEquals( 3, ( (BaseInputStreamWrapper) in ).length( ) );
		assertEquals( 3, in.readAllBytes( ).length );
		in = bytes.getBinaryStream( 2, null, exceptions, false );
		assertEquals( 2, ( (BaseInputStreamWrapper) in ).length( ) );
		assertEquals( 2, in.readAllBytes( ).length );
		BaseData date = new BaseData( );
		date.setNativeString( "2024-03-05", BaseData.DB2_DATE );
		// A DB2 date stored as native text comes out as its UTF-16BE bytes, two per character.
		assertEquals( "2024-03-05", new String( date.getBinaryStream( -1, null, exceptions ).readAllBytes( ), StandardCharsets.UTF_16BE ) );
		// So a limit of 4 bytes covers the first two characters of the date.
		assertEquals( 4, date.getBinaryStream( 4, null, exceptions ).readAllBytes( ).length );
	}

	@Test
	public void handsOutCharacterReaders() throws Exception
	{
		BaseData data = new BaseData( );
		data.setASCIIStream( stream( "hello" ) );
		assertEquals( "hello", text( data.getCharacterStreamReader( -1, null, exceptions ) ) );
		// The first reader consumed the stream, so the same text is set again.
		data.setASCIIStream( stream( "hello" ) );
		// A limit of 4 gives two characters, "he".
		assertEquals( "he", text( data.getCharacterStreamReader( 4, null, exceptions, true ) ) );
		data.setBytes( new byte[] { 0x1F, 0x20 } );
		assertEquals( "1F20", text( data.getCharacterStreamReader( -1, null, exceptions ) ) );
		// A limit of 6 yields three hex digits, "1F2".
		assertEquals( "1F2", text( data.getCharacterStreamReader( 6, null, exceptions ) ) );
		// A UCS-2 stream is decoded as UTF-16BE, giving the euro sign.
		data.setUCS2InputStream( new ByteArrayInputStream( "\u20ac".getBytes( StandardCharsets.UTF_16BE ) ) );
		assertEquals( "\u20ac", text( data.getCharacterStreamReader( -1, null, exceptions ) ) );
		data.setBinaryStream( new ByteArrayInputStream( new byte[] { (byte) 0xC0 } ) );
		// A binary stream is shown as hex, like a byte array.
		assertEquals( "C0", text( data.getCharacterStreamReader( -1, null, exceptions ) ) );
	}

	@Test
	public void handsOutUcs2AndUtf8Streams() throws Exception
	{
		BaseData data = new BaseData( BaseData.STRING, "a\u20ac" );
		assertEquals( "a\u20ac", new String( data.getUCS2InputStream( -1, null, exceptions ).readAllBytes( ), StandardCharsets.UTF_16BE ) );
		// A UCS-2 limit of 2 bytes holds one UTF-16 unit, so only "a" remains.
		assertEquals( "a", new String( data.getUCS2InputStream( 2, null, exceptions ).readAllBytes( ), StandardCharsets.UTF_16BE ) );
		data.setUTF8InputStream( new ByteArrayInputStream( "\u00e9t\u00e9".getBytes( StandardCharsets.UTF_8 ) ) );
		assertEquals( "\u00e9t\u00e9", new String( data.getUTF8InputStream( -1, null, exceptions ).readAllBytes( ), StandardCharsets.UTF_8 ) );
		// Set again because the previous read consumed the stream.
		data.setUTF8InputStream( new ByteArrayInputStream( "\u00e9t\u00e9".getBytes( StandardCharsets.UTF_8 ) ) );
		// The accented letter takes two bytes in UTF-8, so a limit of 2 yields exactly that
		// letter.
		assertEquals( "\u00e9", new String( data.getUTF8InputStream( 2, null, exceptions ).readAllBytes( ), StandardCharsets.UTF_8 ) );
		assertError( 6008, "07006", () -> new BaseData( Integer.valueOf( 1 ) ).getUTF8InputStream( -1, null, exceptions ) );
	}

	@Test
	public void readsAStoredWrapperOfKnownLength() throws Exception
	{
		BaseData data = new BaseData( );
		// The wrapper declares a length of 7, matching the seven bytes of "wrapped".
		BaseInputStreamWrapper wrapper = new BaseInputStreamWrapper( stream( "wrapped" ), 7, null, exceptions );
		data.setASCIIStream( wrapper );
		assertEquals( "wrapped", data.getString( -1, exceptions ) );
		// A new wrapper is needed because getString read the first to its end.
		data.setASCIIStream( new BaseInputStreamWrapper( stream( "wrapped" ), 7, null, exceptions ) );
		InputStream in = data.getASCIIStream( 4, null, exceptions );
		// A limit of 4 yields a wrapper reporting length 4 rather than the stored 7.
		assertEquals( 4, ( (BaseInputStreamWrapper) in ).length( ) );
		assertEquals( "wrap", ascii( in ) );
	}

	@Test
	public void givesNullForNullStreams() throws SQLException
	{
		BaseData data = new BaseData( );
		// A null binary stream gives null both as a stream and as a reader.
		data.setBinaryStream( null );
		assertNull( data.getBinaryStream( -1, null, exceptions ) );
		assertNull( data.getCharacterStreamReader( -1, null, exceptions ) );
		// A null UCS-2 stream likewise gives null as UCS-2 and as ASCII.
		data.setUCS2InputStream( null );
		assertNull( data.getUCS2InputStream( -1, null, exceptions ) );
		assertNull( data.getASCIIStream( -1, null, exceptions ) );
		data.setNull( BaseData.INTEGER );
		// A null of INTEGER type is refused as a binary stream.
		assertError( 6008, "07006", () -> data.getBinaryStream( -1, null, exceptions ) );
	}

	@Test
	public void rejectedConversionClosesTheStoredStream()
	{
		boolean[] closed = { false };
		BaseData data = new BaseData( );
		// The stream overrides close to record whether BaseData closes it.
		data.setBinaryStream( new ByteArrayInputStream( new byte[] { 1 } )
		{
			public void close()
			{
				closed[ 0 ] = true;
			}
		} );
		// getInteger on a binary stream is refused, and the stream is closed during the refusal.
		assertError( 6008, "07006", () -> data.getInteger( exceptions ) );
		assertTrue( closed[ 0 ] );
	}
}
