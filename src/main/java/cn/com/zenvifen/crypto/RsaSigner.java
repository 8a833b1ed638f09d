/*
 * Signs text with an RSA private key using SHA1withRSA and returns the signature encoded with
 * Base64Codec. It returns null if any step throws.
 */
package cn.com.zenvifen.crypto;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 生成RSA签名
 */
public class RsaSigner {

    public static String sign(String content, String privateKey) {
        String ret = null;
        try {
            // The key string must decode, through Base64Codec, to a PKCS#8 private key.
            KeySpec keySpec = new PKCS8EncodedKeySpec(Base64Codec.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(keySpec);
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(priKey);
            // Content is signed as UTF-8 bytes, so the verifier must hash the same encoding.
            signature.update(content.getBytes("UTF-8"));
            byte[] signed = signature.sign();
            ret = Base64Codec.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
