/*
 * Subclasses FileProvider with no changes, giving the app its own provider class.
 */
package com.brinorix.fakecallerid.prankcall;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
