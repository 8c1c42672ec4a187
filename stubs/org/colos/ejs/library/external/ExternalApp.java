// Stand-in for the library interface org.colos.ejs.library.external.ExternalApp, written for this program.
package org.colos.ejs.library.external;

/** An external application that a model may talk to; this program connects to none. */
public interface ExternalApp {
}
