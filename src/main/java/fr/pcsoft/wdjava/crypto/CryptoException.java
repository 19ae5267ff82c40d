package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.errors.WDException2;

public class CryptoException extends WDException2 {
    public CryptoException(String titleError) {
        super(titleError);
    }

    public CryptoException(String titleError, String descriptionError) {
        super(titleError, descriptionError);
    }
}
