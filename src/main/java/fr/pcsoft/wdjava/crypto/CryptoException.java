/*
 * Error type for the crypto code, passing a title and an optional detail message on to
 * WDDetailedException.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.errors.WDDetailedException;

public class CryptoException extends WDDetailedException {
    public CryptoException(String titleError) {
        super(titleError);
    }

    public CryptoException(String titleError, String descriptionError) {
        super(titleError, descriptionError);
    }
}
