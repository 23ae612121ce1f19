/*
 * Captures a WebView's content as a Picture and serves it as horizontal PNG slices encoded in
 * Base64. A "capture" command must come first: it stores the picture and slice sizes in fields of
 * this task and answers "width height sliceCount sliceHeight". Each later "get" command renders
 * the band for its slice number. The picture is cleared once the last slice is served, so more
 * gets fail until the next capture.
 */
package com.welvitro.testing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Base64;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

public class PagePictureTask extends WebTaskBase
{	
	/**
	 * Cleared before each capture and checked after the wait; while it is null, get fails.
	 */
	Picture picture = null;
	private int sliceHeight;
	private int pictureWidth;
	private int sliceCount;
	
	private boolean capturePicture(WebView wb)
	{
		// This local latch only waits for the capture. It hides the task's own latch, which
		// perform still signals.
		BooleanLatch latch = new BooleanLatch(false);
		// Capture is posted to the WebView's thread and awaited for up to 10000 ms; interruption
		// or no picture by then counts as failure here.
		picture = null;
		wb.post(new PictureCapture(this, wb, latch));
		try {
			latch.awaitSignalTimeout(10000);
			return picture != null;
		} catch (InterruptedException e) {
		}
		return false;
	}
	
	@Override
	protected void perform()
	{	
		TaskParams params = getParams();	
		Object nodeObject = ObjectCacheProvider.getInstance().getObject(params.getFirstNodeId());
		if(!(nodeObject instanceof WebView)){
			reportNullPointer();
			Log2.logWarn("PlayTaskBase", "PagePicture. Page WebView was not found.");
			latch.signal();
			return;
		}
		
		request.buildArgs();
		if(request.args.length < 1){
			reportNullPointer();
			Log2.logWarn("PlayTaskBase", "PagePicture. Incorrect param count.");
			latch.signal();
			return;
		}
		
		String commandType = (String)request.args[0];
		if("get".equals(commandType)){
			if(request.args.length < 2 || picture == null){
				reportNullPointer();
				Log2.logWarn("PlayTaskBase", "PagePicture. Incorrect command order.");
				latch.signal();
				return;
			}
			
			// Slice numbers count from 0, so the last one is sliceCount - 1.
			int sliceNumber = (int)request.args[1];
			Bitmap b = Bitmap.createBitmap(pictureWidth, sliceHeight, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);

			Matrix m = new Matrix();
			// The matrix maps the band from sliceHeight*n to sliceHeight*(n+1) onto the top of the
			// bitmap; for example, slice 2 with a slice height of 485 maps rows 970 to 1455.
			m.setRectToRect(new RectF(0, sliceHeight * sliceNumber, pictureWidth, sliceHeight * (sliceNumber + 1)), new RectF(0, 0, pictureWidth, sliceHeight), Matrix.ScaleToFit.START);
			c.setMatrix(m);
			c.drawPicture(picture);
			if(sliceNumber == sliceCount - 1)
				picture = null;
			
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.PNG, 100, os);
			b.recycle();
			
			String base64 = Base64.encodeToString(os.toByteArray(), android.util.Base64.DEFAULT);
		    answer.addValue((base64.toCharArray()), char[].class.getName());

		}
		else if("capture".equals(commandType)){
			try {
				if(!capturePicture((WebView)nodeObject)){
					reportNullPointer();
					Log2.logWarn("PlayTaskBase", "PagePicture. Failed to capture picture.");
					latch.signal();
					return;
				}
			}
			catch(Exception e){
				reportNullPointer();
				Log2.logError("PlayTaskBase", e);
				latch.signal();
				return;
			}
			
			int h = picture.getHeight();
			int w = picture.getWidth();
			if(w == 0 || h == 0){
				// An empty picture answers four zeros and leaves the previous slice sizes as they
				// were.
				answer.addValue("0 0 0 0".toCharArray(), char[].class.getName());
			}else{
				pictureWidth = w;
				// Keeps each slice near 1024*512 pixels; for example, a width of 1080 gives
				// 524288/1080 = 485 rows.
				sliceHeight = (1024*512)/pictureWidth;
				// Rounds up: a height of 2000 with a slice height of 485 gives 4 full slices plus
				// a partial one, so 5.
				sliceCount = (h / sliceHeight) + ((h % sliceHeight == 0) ? 0 : 1);
				answer.addValue((String.format(Locale.US, "%d %d %d %d", w, h, sliceCount, sliceHeight).toCharArray()), char[].class.getName());
			}
		}
		else{
			reportNullPointer();
			Log2.logWarn("PlayTaskBase", "PagePicture. Unknown command: " + commandType);
		}
		latch.signal();
	}
}
