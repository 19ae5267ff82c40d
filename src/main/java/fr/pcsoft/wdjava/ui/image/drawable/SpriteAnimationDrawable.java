/*
 * An AnimationDrawable whose frames all show for the same duration. fromAnimationDrawable copies
 * the frames of an existing animation in order. When no duration is given, it takes the duration
 * of that animation's first frame.
 */
package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * The animation of the frames of a sprite sheet, in the sheet's order. The three options (ImageOptions' flags 8, 2
 * and 4) are not applied.
 */
public class SpriteAnimationDrawable extends AnimationDrawable
{
	/**
	 * @param frameDuration the time a frame shows (ms).
	 */
	public SpriteAnimationDrawable(Drawable[] frames, int frameDuration, boolean option8, boolean option2, boolean option4)
	{
		// Frames are added in array order, each for frameDuration ms.
		for(Drawable frame : frames)
		{
			addFrame(frame, frameDuration);
		}
	}

	/**
	 * @param frameDuration the time a frame shows (ms), or 0 to keep the animation's first frame's.
	 */
	public static SpriteAnimationDrawable fromAnimationDrawable(AnimationDrawable animation, int frameDuration, boolean option8, boolean option2, boolean option4)
	{
		Drawable[] frames = new Drawable[animation.getNumberOfFrames()];
		for(int i = 0; i < frames.length; i++)
		{
			frames[i] = animation.getFrame(i);
		}
		// Example: frameDuration 0 with a first frame of 100 ms gives every frame 100 ms. An
		// animation with no frames keeps 0 and yields an empty animation.
		if(frameDuration <= 0 && frames.length > 0)
		{
			frameDuration = animation.getDuration(0);
		}
		return new SpriteAnimationDrawable(frames, frameDuration, option8, option2, option4);
	}
}
