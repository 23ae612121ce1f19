/*
 * Computes the on-screen rectangle of an image-map area. It reads the area's shape and
 * comma-separated coords, scales the coords by the driver zoom, builds a bounding box for that
 * shape, and shifts the box by the image's top-left corner. getAreaRect is the entry point. The
 * DEFAULT shape returns the whole image bounds without reading coords.
 */
package com.welvitro.testing;

import android.graphics.Rect;

import java.util.concurrent.TimeoutException;

public class AreaRects {
	/**
	 * Gets the driver zoom factor that is applied to area coords. A timeout falls back to 1.0,
	 * which leaves coords unscaled.
	 */
	private static double getScale(final WebElement node) {
		try {
			return node.getDriver().getZoom();
		} catch (final TimeoutException e) {
			return 1.0;
		}
	}
    /**
     * Dispatches on a ShapeTypes code. DEFAULT yields null, but getAreaRect returns before it gets
     * here with that shape.
     */
    private static Rect getRectForShape(int shape, int[] coords) {
    	Rect r;
    	switch(shape) {
    	case ShapeTypes.SHAPE_DEFAULT:
    		r = null;
    		break;
    	case ShapeTypes.SHAPE_RECT:
    		r = rectFromPoints(coords);
    		break;
    	case ShapeTypes.SHAPE_CIRCLE:
    		r = rectFromCircle(coords);
    		break;
    	case ShapeTypes.SHAPE_POLY:
    		r = rectFromPolygon(coords);
    		break;
    	default:
    		r = null;
    	}
    	return r;
    }
    
    public static Rect getAreaRect(final WebElement areaNode, final WebElement imageNode) {
    	final int shapeType = ShapeTypes.getShapeType(DomNodes.getShape(areaNode));
		Rect imageBounds;
		try {
			imageBounds = imageNode.getBounds();
		} catch (final TimeoutException e) {
			// An empty rect at the origin makes the later offset add zero, so the area rect comes
			// back unshifted.
			imageBounds = new Rect(0, 0, 0, 0);
		}
    	if (shapeType == ShapeTypes.SHAPE_DEFAULT) {
    		return imageBounds;
    	}
    	final double scale = getScale(areaNode);
    	// Example: coords "10,20,30,40" at zoom 1.5 become 15,30,45,60. A rect shape on an image
    	// at (100,200) then gives (115,230,145,260).
    	final Rect r = getRectForShape(shapeType, parseScaledCoords(DomNodes.getCoords(areaNode), scale));
    	r.offset(imageBounds.left, imageBounds.top);
    	return r;
    }
    
    
    /**
     * Uses the first four values as two opposite corners, given in either order, so "30,40,10,20"
     * still gives (10,20,30,40). Fewer than four values throws ArrayIndexOutOfBoundsException.
     */
    private static Rect rectFromPoints(int[] coords) {
        int left;
        int right;
        int top;
        int bottom;
        Rect r = new Rect();
        left = Math.min(coords[0], coords[2]);
        top = Math.min(coords[1], coords[3]);
        right = Math.max(coords[0], coords[2]);
        bottom = Math.max(coords[1], coords[3]);
        r.left = left;
        r.top = top;
        r.right = right;
        r.bottom = bottom;
        return r;
    }
    
	/**
	 * Each piece must be a plain integer, because Integer.parseInt rejects spaces or decimals with
	 * NumberFormatException. Each value is scaled first and then rounded on its own.
	 */
	private static int[] parseScaledCoords(final String coords, final double scale) {
		final String[] coordArr = coords.split(",");
		final int[] result = new int[coordArr.length];
		for (int i = 0; i < result.length; i++) {
			result[i] = (int) Math.round(Integer.parseInt(coordArr[i]) * scale); 
		}
		return result;
	}
	
	/**
	 * Reads center x, center y and radius, so "50,50,10" gives (40,40,60,60).
	 */
	private static Rect rectFromCircle(final int[] coords) {
        int cx;
        int cy;
        int r;
        int left;
        int right;
        int top;
        int bottom;
        cx = coords[0];
        cy = coords[1];
        r = coords[2];
        Rect res = new Rect();
        left = cx - r;
        top = cy - r;
        right = cx + r;
        bottom = cy + r;
        res.left = left;
        res.top = top;
        res.right = right;
        res.bottom = bottom;
        return res;
    }
    
    /**
     * Takes the bounding box of the x,y pairs. Only arrays longer than six values with an even
     * length are used; any other input returns a new Rect with all sides at zero.
     */
    private static Rect rectFromPolygon(final int[] coords) {
        int count;
        int pair;
        int px;
        int py;
        int left;
        int right;
        int top;
        int bottom;
        Rect r = new Rect();
        count = coords.length;
        if (coords.length > 6 && count % 2 == 0) {
            px = coords[0];
            py = coords[1];
            right = px;
            bottom = py;
            left = right;
            top = bottom;
            for (pair = 2; pair < count; pair += 2) {
                px = coords[pair];
                py = coords[pair + 1];
                if (px < left) {
                    left = px;
                }
                if (px > right) {
                    right = px;
                }
                if (py < top) {
                    top = py;
                }
                if (py > bottom) {
                    bottom = py;
                }
            }
            r.left = left;
            r.top = top;
            r.right = right;
            r.bottom = bottom;
            return r;
        }
        return r;
    }
}
