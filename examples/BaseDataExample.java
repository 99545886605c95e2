/*
 * Stores a few values in BaseData as a driver would and prints what each conversion gives: padded
 * text as an integer, a SQL Server uniqueidentifier and an Oracle DATE built from native bytes,
 * and hex text as bytes. Last, it converts text that is not a number and catches the SQLException
 * to print its error code and message.
 */
import java.sql.SQLException;

import macromedia.jdbc.base.BaseData;
import macromedia.jdbc.base.BaseExceptions;

/**
 * BaseDataExample plays the driver's part: it stores a few values in BaseData and prints what
 * the conversions give.
 */
public class BaseDataExample
{
	public static void main( String[] args ) throws SQLException
	{
		BaseExceptions exceptions = new BaseExceptions( );

		BaseData number = new BaseData( BaseData.STRING, " 42 " );
		System.out.println( "text \" 42 \" as an integer: " + number.getInteger( exceptions ) );

		// The no-argument constructor makes an empty value, and setNativeBytes then fills it with
		// the server's raw bytes and their type.
		BaseData guid = new BaseData( );
		guid.setNativeBytes( new byte[] { 0x00, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77,
			(byte) 0x88, (byte) 0x99, (byte) 0xAA, (byte) 0xBB, (byte) 0xCC, (byte) 0xDD, (byte) 0xEE, (byte) 0xFF },
			BaseData.SQLSERVER_UNIQUEIDENTIFIER );
		System.out.println( "SQL Server uniqueidentifier: " + guid.getString( -1, exceptions ) );

		BaseData oracleDate = new BaseData( );
		oracleDate.setNativeBytes( new byte[] { 120, 124, 3, 5, 11, 31, 46 }, BaseData.ORACLE_DATE );
		System.out.println( "Oracle DATE as a timestamp: " + oracleDate.getTimestamp( exceptions ) );

		BaseData hex = new BaseData( BaseData.STRING, "0041010F" );
		System.out.println( "hex text as bytes: " + java.util.Arrays.toString( hex.getBytes( -1, exceptions ) ) );

		try
		{
			new BaseData( BaseData.STRING, "forty-two" ).getInteger( exceptions );
		}
		catch ( SQLException exc )
		{
			// getErrorCode gives the code that BaseExceptions passed to the SQLException
			// constructor.
			System.out.println( "text \"forty-two\" as an integer: error " + exc.getErrorCode( ) + ", " + exc.getMessage( ) );
		}
	}
}
