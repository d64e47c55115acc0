/*
 * Builds a two-way connection from two HTTP requests to the same URL: a GET whose response body
 * supplies the incoming stream, and a POST whose request body carries the outgoing stream. The
 * first bytes of the GET response are read as a compact long id, which is written first on the
 * POST and flushed, so the server can pair the two requests. Closing the result closes both
 * requests.
 */
package com.fenvetro.pipestone.common.io.http;

import com.fenvetro.pipestone.common.io.Connection;
import com.fenvetro.pipestone.common.io.ConnectionImpl;
import com.fenvetro.pipestone.common.io.compact.CompactReader;
import com.fenvetro.pipestone.common.io.compact.CompactWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HttpAliveConnection {
	
	private HttpAliveConnection() {}
	
	public static Connection<?,?> open(final String url) throws IOException {
		return open(url, 0);
	}
	
	public static Connection<?,?> open(final String url, final int timeout) throws IOException {
		final HttpConnection getConnection = HttpConnection.get(url, timeout);
		InputStream inputStream = getConnection.getInputStream();
		final long id = new CompactReader().readCompactLong(inputStream);
		final HttpConnection postConnection = HttpConnection.post(url, timeout);
		postConnection.setHeader("Content-Type", "application/octet-stream");
		OutputStream outputStream = postConnection.getOutputStream();
		new CompactWriter().writeCompactLong(id, outputStream);
		outputStream.flush();
		return new ConnectionImpl<InputStream, OutputStream>(inputStream, outputStream){
			@Override
			public void close() throws IOException {
				getConnection.close();
				postConnection.close();
			}
		};
	}
	
}
