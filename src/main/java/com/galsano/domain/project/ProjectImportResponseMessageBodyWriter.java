/*
 * Writes a ProjectImportResponse as a short JSON-like body holding its success flag and file
 * value, built by one helper that both the size step and the write step call.
 */
package com.galsano.domain.project;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;

public class ProjectImportResponseMessageBodyWriter implements
		MessageBodyWriter<ProjectImportResponse> {
	/**
	 * Backslashes are escaped before single quotes so that the backslash added for a quote is not
	 * doubled. For example, file O'Neil.csv gives {success:true,file:'O\'Neil.csv'}, and a null
	 * file prints as 'null'.
	 */
	private String toJson(ProjectImportResponse projectImportResponse){
		// escape the file name so it cannot break out of the quoted value
		String file = String.valueOf(projectImportResponse.getFile()).replace("\\", "\\\\").replace("'", "\\'");
		return "{success:" + projectImportResponse.isSuccess() + ",file:'" + file + "'}";
	}
	@Override
	public long getSize(ProjectImportResponse projectImportResponse, Class<?> type,
			Type genericType, Annotation[] annotations, MediaType mediaType) {
		// Uses the same default-charset getBytes() as writeTo, so the reported length matches the
		// bytes actually written.
		return toJson(projectImportResponse).getBytes().length;
	}

	@Override
	public void writeTo(ProjectImportResponse projectImportResponse, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders, OutputStream outputStream)
			throws IOException, WebApplicationException {
		outputStream.write(toJson(projectImportResponse).getBytes());
	}

	@Override
	public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations,
			MediaType mediaType) {
		return true;
	}
}
