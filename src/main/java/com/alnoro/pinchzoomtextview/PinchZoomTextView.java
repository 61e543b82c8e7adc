package com.alnoro.pinchzoomtextview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView that can be zoomed by pinching.
 */
public class PinchZoomTextView extends TextView {
	/**
	 * Zoom scale, not a pixel size: setTextSize adds 13 to it, so the starting 1.0 shows as 14.
	 */
	private float zoomScale = 1.0f;
	private boolean zoomEnabled = true;
	private float startZoomScale;
	private int startDistance;

	/**
	 * Simple constructor.
	 * 
	 * @param context
	 *            This View's context.
	 */
	public PinchZoomTextView(Context context) {
		this(context, null);
	}

	/**
	 * Default constructor when inflating from XML file. This version of the constructor
	 * will be called when inflating the TextView from XML.
	 */
	public PinchZoomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Calculates the distance between the two fingers touching the screen.
	 * 
	 * @param event
	 *            The touch event with two fingers touching the screen.
	 * @return The distance in pixels between the two fingers touching the
	 *         screen.
	 */
	private int measureFingerDistance(MotionEvent event) {
		int x = (int) (event.getX(0) - event.getX(1));
		int y = (int) (event.getY(0) - event.getY(1));
		return (int) Math.sqrt((x * x) + (y * y));
	}

	@Override
	/**
	 * Intercepts touch events to change the text size.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		// Subpixel and linear text are set only between ACTION_DOWN and ACTION_UP or
		// ACTION_CANCEL, so they apply just while a gesture resizes the text.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG
					| Paint.LINEAR_TEXT_FLAG);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			setPaintFlags(getPaintFlags() & (~(Paint.SUBPIXEL_TEXT_FLAG | Paint.LINEAR_TEXT_FLAG)));
			break;
		}

		if (zoomEnabled && event.getPointerCount() == 2) {
			int action = event.getAction();
			int distance = this.measureFingerDistance(event);

			// A second finger landing records the baseline; any other two-finger action rescales
			// from it.
			if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
				// We have a multitouch zoom event, so record the zoom scale of the
				// text and the distance between the two fingers on screen.
				this.startDistance = distance;
				this.startZoomScale = zoomScale;
			} else {
				// Every 200 px of change in finger distance doubles or halves the scale, clamped
				// to 0.1..1024. For example, a 1.0 start with fingers 200 px further apart gives
				// 2.0, shown at 15.
				this.zoomScale = Math.min(
						1024.0f,
						Math.max(0.1f,
								(float) Math.pow(2.0,
										(distance - this.startDistance) / 200f)
										* this.startZoomScale));

				setTextSize(zoomScale + 13.0f);

			}
		}
		// Consuming every event keeps the gesture coming here; TextView's own touch handling never
		// runs.
		return true;
	}

	/**
	 * Set whether pinching zooms in/out or not.
	 * 
	 * @param zoomEnabled
	 *            <code>True</code> if pinching should change the text size,
	 *            <code>False</code> if pinching should do nothing.
	 */
	public void setZoomEnabled(boolean zoomEnabled) {
		this.zoomEnabled = zoomEnabled;
	}

}
