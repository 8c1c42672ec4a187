// Stand-in for the library class org.colos.ejs.library.utils.VideoUtilClass, written for this program.
package org.colos.ejs.library.utils;

/** The video recorder of the simulation: no video capture exists for this program. */
public class VideoUtilClass {
}
