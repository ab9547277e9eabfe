/*
 * Serialises one import response into a byte buffer, checks the exact text written, and checks
 * that getSize reports the same length.
 */
package com.galsano.domain.project;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ProjectImportResponseMessageBodyWriterTest {

	@Test
	public void writesTheResponseWithTheFileNameEscaped() throws Exception {
		ProjectImportResponse response = new ProjectImportResponse();
		response.setSuccess(true);
		response.setFile("C:\\plans\\Bob's.mpp");
		ProjectImportResponseMessageBodyWriter writer = new ProjectImportResponseMessageBodyWriter();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writer.writeTo(response, ProjectImportResponse.class, null, null, null, null, out);

		// Keys are unquoted and the file is single-quoted; each backslash in the path is doubled
		// and the apostrophe gains a backslash.
		assertEquals("{success:true,file:'C:\\\\plans\\\\Bob\\'s.mpp'}", out.toString());
		assertEquals(out.size(), writer.getSize(response, ProjectImportResponse.class, null, null, null));
	}
}
