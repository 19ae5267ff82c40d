/*
 * Renderable that exposes its Matrix through getMatrix and takes one through applyMatrix.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

interface Transformable extends Renderable 
{

	Matrix getMatrix();

	void applyMatrix(Matrix matrix);

}
