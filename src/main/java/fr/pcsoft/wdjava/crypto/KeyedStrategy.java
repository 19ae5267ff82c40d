/*
 * Encrypts and decrypts bytes and files with a key fixed at construction, sending each operation
 * to CipherHelper with the same algorithm, mode and padding. Byte results are passed through
 * StringUtils.encodeBytes after encryption and through decodeBytes before decryption. File
 * operations read the whole input into memory and write the raw result to the output.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.charset.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The secondary mode (MODE_SECONDARY) and the built-in key: CipherHelper's default algorithm, CBC mode, PKCS5
 * padding. The key, of any length, is cut or zero-filled to the algorithm's; each ciphertext starts with its IV.
 * Bytes are stored through StringUtils.encodeBytes, files raw, as SecretKeyStrategy does.
 */
class KeyedStrategy extends CipherStrategy {
    private final byte[] key;

    KeyedStrategy(String key) {
        // The key text is turned into bytes once, and the same bytes serve both directions.
        this.key = TypeNameResolver.toBytes(key);
    }

    private byte[] encrypt(byte[] data) throws CryptoException {
        // Decryption uses the same algorithm, mode, padding and key, which it needs to get the
        // data back.
        return CipherHelper.encrypt(data, this.key, CipherHelper.DEFAULT_ALGORITHM, CipherHelper.MODE_CBC, CipherHelper.PADDING_PKCS5);
    }

    private byte[] decrypt(byte[] data) throws CryptoException {
        return CipherHelper.decrypt(data, this.key, CipherHelper.DEFAULT_ALGORITHM, CipherHelper.MODE_CBC, CipherHelper.PADDING_PKCS5);
    }

    @Override
    public void encryptFile(File input, File output) throws Exception {
        // The whole file is read and encrypted in memory before anything is written.
        write(output, encrypt(read(input)));
    }

    @Override
    public byte[] encryptBytes(byte[] data) throws Exception {
        return StringUtils.encodeBytes(encrypt(data));
    }

    @Override
    public void decryptFile(File input, File output) throws Exception {
        write(output, decrypt(read(input)));
    }

    @Override
    public byte[] decryptBytes(byte[] data) throws Exception {
        // Reverse order of encryptBytes: the encoding is undone before decryption.
        return decrypt(StringUtils.decodeBytes(data));
    }

    private static byte[] read(File file) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int readLength;
            // read returns -1 only at the end of the stream; each chunk of up to 1024 bytes is
            // appended.
            while ((readLength = in.read(buffer)) >= 0) {
                data.write(buffer, 0, readLength);
            }
            return data.toByteArray();
        } finally {
            // Closed even when reading throws.
            in.close();
        }
    }

    private static void write(File file, byte[] data) throws IOException {
        // Creates the output file, or truncates an existing one.
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
