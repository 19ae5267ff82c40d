/*
 * Uses one JCE algorithm name both for SecretKeySpec and for Cipher.getInstance, keyed by up to 16
 * key characters converted by TypeNameResolver.toBytes. Each method builds its own Cipher, so an
 * instance keeps no cipher state between calls. The file methods stream through 1024-byte buffers.
 * encryptBytes passes the ciphertext through StringUtils.encodeBytes, and decryptBytes reverses
 * that with decodeBytes before deciphering, so it expects what encryptBytes returns.
 */
package fr.pcsoft.wdjava.crypto;

import fr.pcsoft.wdjava.core.TypeNameResolver;
import fr.pcsoft.wdjava.core.charset.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

class SecretKeyStrategy extends CipherStrategy {
    private final String key;
    private static final String algorithm = decode(toChars(""));

    // Only the first 16 characters of the key are used.
    SecretKeyStrategy(String key) {
        // A 20-character key keeps characters 0 to 15, and a 10-character key is kept whole. A
        // null key throws NullPointerException.
        this.key = key.length() > 16 ? key.substring(0, 16) : key;
    }

    // Reverses the XOR obfuscation applied to the string constants.
    private static String decode(char[] s) {
        // Works in place like the other decode methods, XOR-ing with 31, 40, 69, 14 and 70 by
        // index modulo 5.
        int l = s.length;
        int i = 0;
        while (l > i) {
            int n = i % 5;
            switch (n) {
                case 0: {
                    int n2 = 31;
                    s[i] = (char) (s[i] ^ n2);
                    break;
                }
                case 1: {
                    int n3 = 40;
                    s[i] = (char) (s[i] ^ n3);
                    break;
                }
                case 2: {
                    int n4 = 69;
                    s[i] = (char) (s[i] ^ n4);
                    break;
                }
                case 3: {
                    int n5 = 14;
                    s[i] = (char) (s[i] ^ n5);
                    break;
                }
                default: {
                    int n6 = 70;
                    s[i] = (char) (s[i] ^ n6);
                }
            }
            ++i;
        }
        return new String(s).intern();
    }

    // Single-character constants get an extra XOR on their only character.
    private static char[] toChars(String s) {
        char[] c = s.toCharArray();
        // A one-character input gets 70 here and then 31 in decode.
        if (c.length == 1) {
            int n = 70;
            c[0] = (char) (c[0] ^ n);
        }
        return c;
    }

    @Override
    public void encryptFile(File input, File output) throws Exception {
        CipherOutputStream cipherOutputStream = null;
        FileInputStream fileInputStream = null;
        // The cipher is set up before the try, so a bad key or algorithm fails before either file
        // is opened.
        SecretKeySpec skeySpec = new SecretKeySpec(TypeNameResolver.toBytes(this.key), algorithm);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        try {
            byte[] data = new byte[1024];
            fileInputStream = new FileInputStream(input);
            cipherOutputStream = new CipherOutputStream(new FileOutputStream(output), cipher);
            int readLength = 0;
            // read returns -1 only at end of file. Each chunk is enciphered and written as soon as
            // it is read.
            while ((readLength = fileInputStream.read(data)) >= 0) {
                cipherOutputStream.write(data, 0, readLength);
            }
        } finally {
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            if (cipherOutputStream != null) {
                // Closing the CipherOutputStream finishes the cipher and writes its last block, so
                // the output is complete only after this close.
                cipherOutputStream.close();
            }
        }
    }

    @Override
    public byte[] encryptBytes(byte[] data) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(TypeNameResolver.toBytes(this.key), algorithm);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        return StringUtils.encodeBytes(cipher.doFinal(data));
    }

    @Override
    public void decryptFile(File input, File output) throws Exception {
        CipherInputStream cipherInputStream = null;
        FileOutputStream fileOutputStream = null;
        SecretKeySpec skeySpec = new SecretKeySpec(TypeNameResolver.toBytes(this.key), algorithm);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        try {
            byte[] data = new byte[1024];
            cipherInputStream = new CipherInputStream(new FileInputStream(input), cipher);
            fileOutputStream = new FileOutputStream(output);
            int readLength = 0;
            // The CipherInputStream deciphers as it reads and gives out the final block only at
            // end of input, so the loop has to run until -1.
            while ((readLength = cipherInputStream.read(data)) >= 0) {
                fileOutputStream.write(data, 0, readLength);
            }
        } finally {
            if (cipherInputStream != null) {
                cipherInputStream.close();
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
    }

    @Override
    public byte[] decryptBytes(byte[] data) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(TypeNameResolver.toBytes(this.key), algorithm);
        // Decoding comes before deciphering, the reverse of the order in encryptBytes.
        byte[] b = StringUtils.decodeBytes(data);
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        return cipher.doFinal(b);
    }
}
