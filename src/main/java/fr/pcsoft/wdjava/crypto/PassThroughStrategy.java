/*
 * The strategy for MODE_NONE, which uses no cipher. Its byte methods only pass data through
 * StringUtils.encodeBytes and decodeBytes, and its file methods are empty.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.charset.StringUtils;

import java.io.File;

class PassThroughStrategy extends CipherStrategy {
    @Override
    public void encryptFile(File input, File output) throws Exception {
    }

    @Override
    public byte[] encryptBytes(byte[] data) throws Exception {
        return StringUtils.encodeBytes(data);
    }

    @Override
    public void decryptFile(File input, File output) throws Exception {
    }

    @Override
    public byte[] decryptBytes(byte[] data) throws Exception {
        return StringUtils.decodeBytes(data);
    }
}
