/**
 * Sets the XML namespace JAXB uses for elements of classes in this package.
 */
@XmlSchema(namespace = "http://api.projects.example/session")
package com.galsano.domain.session;

import javax.xml.bind.annotation.XmlSchema;
