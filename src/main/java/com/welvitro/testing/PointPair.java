/*
 * Groups a dialog source with a start Point and an end Point, both starting at (0,0).
 */
package com.welvitro.testing;

import android.graphics.Point;

class PointPair
{
	final DialogSource context;
	Point startPoint;
	Point endPoint;

	PointPair(DialogSource mycontext)
	{
		context = mycontext;
		startPoint = new Point();
		endPoint = new Point();
	}
}
