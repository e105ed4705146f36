// Stand-in for Firebase Authentication's start-TOTP-enrollment response, a sign-in service that is
// not rebuilt: it carries the values it is made with.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahn extends zzahh {
    private final String secretKey;
    private final String algorithm;
    private final int codeLength;
    private final int interval;
    private final long deadline;
    private final String sessionInfo;

    public zzahn(String secretKey, String algorithm, int codeLength, int interval, long deadline, String sessionInfo) {
        this.secretKey = secretKey;
        this.algorithm = algorithm;
        this.codeLength = codeLength;
        this.interval = interval;
        this.deadline = deadline;
        this.sessionInfo = sessionInfo;
    }
    public String zzf() {
        return secretKey;
    }
    public String zze() {
        return algorithm;
    }
    public int zzc() {
        return codeLength;
    }
    public int zzb() {
        return interval;
    }
    public long zzd() {
        return deadline;
    }
    public String zza() {
        return sessionInfo;
    }
}
