/*
 * Checks how BaseData turns stored values into text and byte arrays, how it compares two values
 * under a given type, and how it converts UtilSmallDecimal, double and float values to numbers.
 * Text is drawn from ASCII, UCS-2 and reader sources, from bytes as hex and from a SQL Server
 * unique identifier; bytes are drawn from hex text, from text through a UtilTransliterator and
 * from streams. Bad hex and text a character set cannot encode must fail with the asserted codes.
 * assertError comes from the values test.
 */
package macromedia.jdbc.base;

import static macromedia.jdbc.base.BaseDataValuesTest.assertError;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;

import macromedia.util.UtilSmallDecimal;
import macromedia.util.UtilTransliterator;

import org.junit.Test;

/**
 * Text, bytes, comparison and the decimal helpers, through BaseData as a driver calls it.
 */
public class BaseDataTextTest
{
	private final BaseExceptions exceptions = new BaseExceptions( );

	@Test
	public void convertsStreamsAndBytesToText() throws SQLException
	{
		BaseData data = new BaseData( );
		// The accented letter, stored as one ISO-8859-1 byte, reads back as itself, so ASCII
		// streams are decoded as Latin-1.
		data.setASCIIStream( new ByteArrayInputStream( "caf\u00e9".getBytes( StandardCharsets.ISO_8859_1 ) ) );
		assertEquals( "caf\u00e9", data.getString( -1, exceptions ) );
		data.setUCS2InputStream( new ByteArrayInputStream( "\u20ac1".getBytes( StandardCharsets.UTF_16BE ) ) );
		assertEquals( "\u20ac1", data.getString( -1, exceptions ) );
		// The filter returns at most three bytes per read, an odd count that splits UTF-16 units
		// across reads; the whole string must still come back.
		data.setUCS2InputStream( new FilterInputStream( new ByteArrayInputStream( "h\u20acllo".getBytes( StandardCharsets.UTF_16BE ) ) )
		{
			public int read( byte[] b, int off, int len ) throws IOException
			{
				return super.read( b, off, Math.min( len, 3 ) );
			}
		} );
		assertEquals( "h\u20acllo", data.getString( -1, exceptions ) );
		data.setCharacterStreamReader( new StringReader( "reader" ) );
		// For getString the limit counts characters: 4 gives "read".
		assertEquals( "read", data.getString( 4, exceptions ) );
		data.setBytes( new byte[] { 0x00, 0x41, 0x01, 0x0F, (byte) 0xFF } );
		// Each byte gives two upper-case hex digits, so 0x0F keeps its leading zero.
		assertEquals( "0041010FFF", data.getString( -1, exceptions ) );
		// A limit of 3 cuts in the middle of a byte, giving "004".
		assertEquals( "004", data.getString( 3, exceptions ) );
		data.setNativeBytes( new byte[] { 0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77,
			(byte) 0x88, (byte) 0x99, (byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, (byte) 0xFF },
			BaseData.SQLSERVER_UNIQUEIDENTIFIER );
		// The first three groups take bytes 0-3, 4-5 and 6-7 in reverse order, so 00 11 22 33
		// becomes 33221100; the last two keep stored order, all in lower case.
		assertEquals( "33221100-5544-7766-8899-aabbccddeeff", data.getString( -1, exceptions ) );
		assertEquals( "12.5", new BaseData( Double.valueOf( 12.5 ) ).getString( -1, exceptions ) );
	}

	@Test
	public void convertsToBytes() throws SQLException
	{
		// Hex parsing accepts lower case: "1f" becomes 0x1F.
		assertArrayEquals( new byte[] { 0x0A, 0x1F }, new BaseData( BaseData.STRING, "0A1f" ).getBytes( -1, exceptions ) );
		// A limit of 1 keeps only the first byte.
		assertArrayEquals( new byte[] { 0x0A }, new BaseData( BaseData.STRING, "0A1f" ).getBytes( 1, exceptions ) );
		UtilTransliterator latin1 = new UtilTransliterator( "ISO-8859-1" );
		// With an ISO-8859-1 transliterator the text is encoded, not parsed as hex, so the
		// accented letter becomes the byte 0xE9.
		assertArrayEquals( new byte[] { 'c', (byte) 0xE9 }, new BaseData( BaseData.STRING, "c\u00e9" ).getBytes( -1, latin1, exceptions ) );
		BaseData stream = new BaseData( );
		stream.setBinaryStream( new ByteArrayInputStream( new byte[] { 1, 2, 3 } ) );
		assertArrayEquals( new byte[] { 1, 2, 3 }, stream.getBytes( -1, exceptions ) );
		BaseData time = new BaseData( );
		time.setNativeString( "10:30:45", BaseData.DB2_TIME );
		// Eight characters of time become 16 UTF-16BE bytes.
		assertEquals( 16, time.getBytes( -1, exceptions ).length );
		assertEquals( "10:30:45", new String( time.getBytes( -1, exceptions ), StandardCharsets.UTF_16BE ) );
	}

	@Test
	public void rejectsBadHexAndUnencodableText()
	{
		// An odd count of hex digits and a non-hex letter both fail with code 6032 and SQLState
		// 22018.
		assertError( 6032, "22018", () -> new BaseData( BaseData.STRING, "0A1" ).getBytes( -1, exceptions ) );
		assertError( 6032, "22018", () -> new BaseData( BaseData.STRING, "0G" ).getBytes( -1, exceptions ) );
		// Text the character set cannot encode, and an unknown character set name, both fail with
		// code 6024.
		assertError( 6024, "22018", () -> new BaseData( BaseData.STRING, "\u20ac" ).getBytes( -1, new UtilTransliterator( "ISO-8859-1" ), exceptions ) );
		assertError( 6024, "22018", () -> new BaseData( BaseData.STRING, "a" ).getBytes( -1, new UtilTransliterator( "no-such-set" ), exceptions ) );
	}

	@Test
	public void comparesValues() throws SQLException
	{
		// The string "2" is converted to INTEGER before comparing, so 3 against 2 gives 1.
		assertEquals( 1, BaseData.compare( new BaseData( Integer.valueOf( 3 ) ), new BaseData( BaseData.STRING, "2" ), BaseData.INTEGER, exceptions ) );
		assertEquals( -1, BaseData.compare( new BaseData( Short.valueOf( (short) 2 ) ), new BaseData( Short.valueOf( (short) 3 ) ), BaseData.SHORT, exceptions ) );
		assertEquals( -1, BaseData.compare( new BaseData( Boolean.FALSE ), new BaseData( Boolean.TRUE ), BaseData.BOOLEAN, exceptions ) );
		// Strings compare by character, not by length: "b" sorts after "abc".
		assertEquals( 1, BaseData.compare( new BaseData( BaseData.STRING, "b" ), new BaseData( BaseData.STRING, "abc" ), BaseData.STRING, exceptions ) );
		BaseData nullString = new BaseData( );
		nullString.setNull( BaseData.STRING );
		// A null string sorts before the empty string, and two nulls compare equal.
		assertEquals( -1, BaseData.compare( nullString, new BaseData( BaseData.STRING, "" ), BaseData.STRING, exceptions ) );
		assertEquals( 0, BaseData.compare( nullString, nullString, BaseData.STRING, exceptions ) );
		assertEquals( 0, BaseData.compare( new BaseData( Long.valueOf( 1 ) ), new BaseData( Long.valueOf( 2 ) ), BaseData.LONG, exceptions ) );
	}

	@Test
	public void convertsSmallDecimalAndDouble() throws SQLException
	{
		// (1234, 2) reads back as 12.34, the second argument acting as the scale.
		BaseData data = new BaseData( new UtilSmallDecimal( 1234, 2 ) );
		assertEquals( BaseData.SMALLDECIMAL, data.getType( ) );
		assertEquals( new BigDecimal( "12.34" ), data.getBigDecimal( exceptions ) );
		// Integer conversion drops the fraction: 12.34 gives 12, and below -12.34 gives -12.
		assertEquals( 12, data.getInteger( exceptions ) );
		assertEquals( 12.34, data.getDouble( exceptions ), 0 );
		assertEquals( -12, new BaseData( new UtilSmallDecimal( -1234, 2 ) ).getLong( exceptions ) );
		assertEquals( new BigDecimal( "-300" ), new BaseData( new UtilSmallDecimal( -300, 0 ) ).getBigDecimal( exceptions ) );
		// The double 0.1 gives BigDecimal "0.1", not the long exact expansion of its binary value.
		assertEquals( new BigDecimal( "0.1" ), new BaseData( Double.valueOf( 0.1 ) ).getBigDecimal( exceptions ) );
		// The float 0.1f also gives "0.1" rather than the digits of its widened double value.
		assertEquals( new BigDecimal( "0.1" ), new BaseData( Float.valueOf( 0.1f ) ).getBigDecimal( exceptions ) );
	}
}
