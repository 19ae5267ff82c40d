package fr.pcsoft.wdjava.ui.style.degrade;

/**
 * A gradient background (the splash screen may give one; this application gives none).
 */
public interface IWDDegrade
{
}
