/*
 * The contract shared by the strategies FileCrypto picks: encrypt or decrypt a whole file from
 * input to output, or a byte array.
 */
package fr.pcsoft.wdjava.crypto;

import java.io.File;

abstract class CipherStrategy {
    public abstract void encryptFile(File input, File output) throws Exception;

    public abstract byte[] encryptBytes(byte[] data) throws Exception;

    public abstract void decryptFile(File input, File output) throws Exception;

    public abstract byte[] decryptBytes(byte[] data) throws Exception;
}
