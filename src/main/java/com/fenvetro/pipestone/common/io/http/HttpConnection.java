/*
 * Wraps one HttpURLConnection set up either as a GET for reading or as a POST for writing, and
 * exposes its streams through the Connection interface. The static factories accept only http
 * URLs, set the connect timeout and send a connection: close header, which asks the server not to
 * keep the socket alive.
 */
package com.fenvetro.pipestone.common.io.http;

import com.fenvetro.pipestone.common.io.Connection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnection implements Connection<InputStream, OutputStream>{

	
	public static HttpConnection post(final String url, final int timeout) throws IOException {
		HttpURLConnection connection = openURLConnection(url);
		
		// A timeout of 0 means the connect waits without limit.
		connection.setConnectTimeout(timeout);
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setUseCaches(false);
		// Chunked mode with 1024-byte chunks streams the body out before its total length is
		// known, so it is not buffered in memory first; it must be set before the output stream is
		// opened.
		connection.setChunkedStreamingMode(1024);
		connection.setRequestProperty("connection", "close");
		return new HttpConnection(connection);
	}

	public static HttpConnection get(final String url, final int timeout) throws IOException {
		HttpURLConnection connection = openURLConnection(url);
		
		connection.setConnectTimeout(timeout);
		connection.setRequestMethod("GET");
		connection.setDoInput(true);
		connection.setRequestProperty("connection", "close");
		return new HttpConnection(connection);
	}
	
	/**
	 * Call this before getInputStream or getOutputStream, because request properties cannot change
	 * once the connection is made.
	 */
	public void setHeader(String name, String value){
		connection.setRequestProperty(name, value);
	}
	
	
	
	private final HttpURLConnection connection;

	private HttpConnection(final HttpURLConnection connection) {
		this.connection = connection;
	}


	@Override
	public InputStream getInputStream() throws IOException {
		return connection.getInputStream();
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return connection.getOutputStream();
	}

	@Override
	public void close() throws IOException {
		if(connection.getDoInput()){
			connection.getInputStream().close();
		}else {
            connection.getOutputStream().close();
        }
	}
	
	private static HttpURLConnection openURLConnection(String url) throws IOException {
		// The URL is parsed once for this check and again to open it; https and other schemes are
		// rejected with IllegalArgumentException.
		if (!"http".equals(new URL(url).getProtocol()))
			throw new IllegalArgumentException("Is not http url: " + url);
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		return connection;
	}
	
}
