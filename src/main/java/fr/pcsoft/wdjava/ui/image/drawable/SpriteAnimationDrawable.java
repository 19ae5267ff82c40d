package fr.pcsoft.wdjava.ui.image.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * L'animation des images d'une planche (sprite).
 */
public class SpriteAnimationDrawable extends AnimationDrawable
{
	private final boolean autoStart;

	/**
	 * @param frames les images, dans l'ordre de la planche.
	 * @param frameDuration la durée d'une image (ms).
	 * @param oneShot l'animation ne se joue qu'une fois.
	 * @param autoStart l'animation démarre dès qu'elle est visible.
	 * @param reverse les images se jouent de la dernière à la première.
	 */
	public SpriteAnimationDrawable(Drawable[] frames, int frameDuration, boolean oneShot, boolean autoStart, boolean reverse)
	{
		for(int i = 0; i < frames.length; i++)
		{
			addFrame(frames[reverse ? frames.length - 1 - i : i], frameDuration);
		}
		setOneShot(oneShot);
		this.autoStart = autoStart;
	}

	/**
	 * @param frameDuration la durée d'une image (ms), ou 0 pour garder celle de la première image de l'animation.
	 */
	public static SpriteAnimationDrawable fromAnimationDrawable(AnimationDrawable animation, int frameDuration, boolean oneShot, boolean autoStart, boolean reverse)
	{
		Drawable[] frames = new Drawable[animation.getNumberOfFrames()];
		for(int i = 0; i < frames.length; i++)
		{
			frames[i] = animation.getFrame(i);
		}
		if(frameDuration <= 0 && frames.length > 0)
		{
			frameDuration = animation.getDuration(0);
		}
		return new SpriteAnimationDrawable(frames, frameDuration, oneShot, autoStart, reverse);
	}

	@Override
	public boolean setVisible(boolean visible, boolean restart)
	{
		boolean changed = super.setVisible(visible, restart);
		if(visible && this.autoStart && !isRunning())
		{
			start();
		}
		return changed;
	}
}
