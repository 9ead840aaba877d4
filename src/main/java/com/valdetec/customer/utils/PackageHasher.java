/*
 * Computes short hashes of this app's package name paired with each of its signing signatures.
 * getSignatureHashes reads the signatures through the wrapped context's package manager, hashes
 * each one with hashPackage, and collects the results.
 */
package com.valdetec.customer.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public class PackageHasher extends ContextWrapper {

    public static final String TAG = PackageHasher.class.getSimpleName();

    public PackageHasher(Context base) {
        super(base);
    }

    /**
     * Hashes "package signature" as UTF-8 with SHA-256 and keeps the first 9 of the 32 digest
     * bytes. These are Base64-encoded without padding or wrapping: 72 bits make exactly 12
     * characters, which the substring cuts to 11. Returns null only when SHA-256 is unavailable.
     */
    private static String hashPackage(String packageName, String signature) {
        String pkgAndSig = packageName + " " + signature;
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(pkgAndSig.getBytes(StandardCharsets.UTF_8));
            String computedHashedPkg = Base64.encodeToString(Arrays.copyOfRange(messageDigest.digest(), 0, 9), Base64.NO_PADDING | Base64.NO_WRAP);
            computedHashedPkg = computedHashedPkg.substring(0, 11);
            Log.d(TAG, String.format("pkg: %s -- hash: %s", packageName, computedHashedPkg));
            return computedHashedPkg;
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e);
        }
        return null;
    }

    public ArrayList<String> getSignatureHashes() {
        ArrayList<String> appSignatureHashes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                String hash = hashPackage(packageName, signature.toCharsString());
                // A null hash is skipped, so the list can be shorter than the signature array.
                if (hash != null) {

                    appSignatureHashes.add(String.format("%s", hash));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup returns the list empty instead of throwing.
            Log.e(TAG, "Unable to find package to obtain hash.", e);
        }
        return appSignatureHashes;
    }
}
