/*
 * Holds six fixed signing certificates and checks whether an installed package carries any of
 * them. A static initializer decodes each base-64 string once, when the class is first used, into
 * an Android Signature kept in a public final field. Callers then pass a PackageInfo to
 * matchesAnySignature, along with some of these fields or any other Signature values. The check is
 * a plain equality test between each package signature and each given signature, so no certificate
 * chain or validity period is examined here.
 */
package app.security;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

/**
 * Utility class to validate package signatures.
 */
public class SignatureVerifier {

    /**
     * Trusted signing certificates, decoded from base-64 encoded certificate data.
     */
    public static final Signature trustedSignature1;
    /**
     * Like trustedSignature1, each of these holds one decoded certificate. All six are assigned
     * exactly once in the static block below, which Java requires for static final fields, and
     * none is ever reassigned.
     */
    public static final Signature trustedSignature2;
    public static final Signature trustedSignature3;
    public static final Signature trustedSignature4;
    public static final Signature trustedSignature5;
    public static final Signature trustedSignature6;

    static {
        // The static block runs once, when the class is initialized and before any of these fields
        // can be read. Adjacent string literals are joined at compile time into one constant, so
        // splitting the data across lines does not change the decoded bytes. If a string were not
        // valid base-64, Base64.decode would throw IllegalArgumentException here. That would
        // surface as ExceptionInInitializerError and leave the whole class unusable, not just this
        // one field.
        trustedSignature1 =
                decodeSignature(
                        "MIIDuTCCAqGgAwIBAgIJAJ5sYs0DwTtAMA0GCSqGSIb3DQEBBQUAM"
                                + "HMxCzAJBgNVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwF"
                                + "AYDVQQHDA1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKDAtHb29nbGUgS"
                                + "W5jLjEQMA4GA1UECwwHQW5kcm9pZDEPMA0GA1UEAwwGdnJjb3Jl"
                                + "MB4XDTE2MDEyMDA1MjE0NVoXDTQzMDYwNzA1MjE0NVowczELMAk"
                                + "GA1UEBhMCVVMxEzARBgNVBAgMCkNhbGlmb3JuaWExFjAUBgNVBAc"
                                + "MDU1vdW50YWluIFZpZXcxFDASBgNVBAoMC0dvb2dsZSBJbmMuMRA"
                                + "wDgYDVQQLDAdBbmRyb2lkMQ8wDQYDVQQDDAZ2cmNvcmUwggEiMA0"
                                + "GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDOWHL268X/9Rb3"
                                + "z5JMO2gfGKzYkaZbWpa5rkJGYxk97U13ptjJWCmLj6GCwFgb4E3"
                                + "XOY+dT+Lwtpypu8HWuC88v28yHrP4db3idvqZgRGt7pqCsZ8OwL"
                                + "O0axt7lZbHmyjDXMhGZv6b3gU26QSiJl90U7q0kJDE7puyln05P"
                                + "TbkQQuAK3BwGQfPahLvzYiKPpOoQ15Ly7D74+uz7iw77CYLQsr3"
                                + "aQveeJCC1CCdC9K3pWqaszaIPu2IhjLeVBGD1clWbJ29bS58eCs"
                                + "CFR4hQpOU7NndrJ+CiyibNZ07EmQxX25qjdgu6WRxp7fHMw+aZJ"
                                + "y/u90WfXcb6/ArpSLdEjY1AgMBAAGjUDBOMB0GA1UdDgQWBBTg9K"
                                + "8anPkFlHUNEBENPAqgTvm50DAfBgNVHSMEGDAWgBTg9K8anPkFl"
                                + "HUNEBENPAqgTvm50DAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEB"
                                + "BQUAA4IBAQA/Pm+xcYEJZm7bbLabnEYLeWcB/OkDoE5rggmaEB3h"
                                + "Juy4pqcpNo8FaTvuQaEPwIZxdr+wyJdTR4ZouCsDOISAySddYL0"
                                + "vFDtR1DeT8GpJX0PIQpebbO7Hp9tgl4RYecoznZXO/MRlKztLRY"
                                + "Q8QfRyZ+gz+dXazxjempI0ibzSUG7lDC1tbVzVd5r3ZOZB5PteE"
                                + "PUbL/odpd3qJQ/pQcqA3bWo+rhHTmjuzOdLLvZvwjz6JCK0V9ts"
                                + "+x2DCrpNvou1Kaqu0PR4WNik5YqBwOaU6D+KZ1Rd59XOCbYlf5g"
                                + "a33SEtJ5Xe4+9J5sTcE/jXLYj3IyI98QDKPtiJq5p4DpZ");
        // This decodes the same way as the entry above. Each assignment is independent, but
        // because all six share one static block, a failure in any one of them stops
        // initialization for every field.
        trustedSignature2 =
                decodeSignature(
                        "MIIDuTCCAqGgAwIBAgIJAOyCeaG1M1i8MA0GCSqGSIb3DQEBBQUAM"
                                + "HMxCzAJBgNVBAYTAlVTMRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwF"
                                + "AYDVQQHDA1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKDAtHb29nbGUgS"
                                + "W5jLjEQMA4GA1UECwwHQW5kcm9pZDEPMA0GA1UEAwwGdnJjb3Jl"
                                + "MB4XDTE2MDEyMDA1MjE0NFoXDTQzMDYwNzA1MjE0NFowczELMAk"
                                + "GA1UEBhMCVVMxEzARBgNVBAgMCkNhbGlmb3JuaWExFjAUBgNVBAc"
                                + "MDU1vdW50YWluIFZpZXcxFDASBgNVBAoMC0dvb2dsZSBJbmMuMRA"
                                + "wDgYDVQQLDAdBbmRyb2lkMQ8wDQYDVQQDDAZ2cmNvcmUwggEiMA0"
                                + "GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQC4bQmXAJecoOHgs"
                                + "kWm0YHQkGifyF7j3d6RfYFX9mgY9miqg2LPbRXFgUnT10EhKQ+v"
                                + "cZtyhkxPMIs1cxudOQeeURurZ/+ufH0GZyfgWBd6km9Ee4VW7vG"
                                + "r1ZPgv2AbAgDD+PK324cJWD1G6SOlpTO1p9dCLsflWvpu5XnJV0"
                                + "/s4/TvaooL2Mo//h+xglhM7lV9UzZGdcde0K/qhR5z6l1AJ6fVB"
                                + "f551YJ6PV7hek/XO0HQZstfLxaSPdOO4Kk0RxzNBbcnKOkoNMZ2"
                                + "DczGl/p2T8QElWz4qYvTYvNjJjfw1CZvMMrVPvfqW88aKoQpdzf"
                                + "H0Rydgw3Y2ixtNgIZtB5/AgMBAAGjUDBOMB0GA1UdDgQWBBRguTH"
                                + "VQL8376tckHNrBr9d1ofOkTAfBgNVHSMEGDAWgBRguTHVQL837"
                                + "6tckHNrBr9d1ofOkTAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQE"
                                + "BBQUAA4IBAQAsJHzMpt1EVeo0IYg1otZAt2VMATYsG1QRa3zsw/4"
                                + "SsTJsUrJesDGJUIzJCMLxvTGXGrW3yD1l6XufFMNFW+42Dai9NiJ"
                                + "bbhRbOSFzYXuw9jxUP6WXNhGk9OjlApZK0ZZSWJD0CKHRl6k7rrx"
                                + "2Z5wPAnzWSfzPRY1Gk7gNoORQzql4QzZKlRvoljhOAyNsjPdo3T"
                                + "GBxgtT1M2J0GlR/6/+TTUyjiv1zqecRd7UAMshlz/dNDvgC+uaI"
                                + "y6NT++B8vOVZZhBYWjECawkBy9qH4ZXUwWJ+luhSnDk9R0GEDG0"
                                + "PZ3TLi9FYQKemaG1ORCsQIIxcOsw2IszL/dEJ2CEf/HT");
        // This literal is split into wider chunks than the others. Only the concatenated content
        // reaches the decoder, so the chunk width has no effect.
        trustedSignature3 =
                decodeSignature(
                        "MIICpzCCAmWgAwIBAgIEUAV8QjALBgcqhkjOOAQDBQAwNzELMAkGA1UEBhMCVVMxEDAOBgNVBAoTB0F"
                                + "uZHJvaWQxFjAUBgNVBAMTDUFuZHJvaWQgRGVidWcwHhcNMTIwNzE3MTQ1MjUwWhcNMjIwNzE1MTQ1Mj"
                                + "UwWjA3MQswCQYDVQQGEwJVUzEQMA4GA1UEChMHQW5kcm9pZDEWMBQGA1UEAxMNQW5kcm9pZCBEZWJ1Z"
                                + "zCCAbcwggEsBgcqhkjOOAQBMIIBHwKBgQD9f1OBHXUSKVLfSpwu7OTn9hG3UjzvRADDHj+AtlEmaUVd"
                                + "QCJR+1k9jVj6v8X1ujD2y5tVbNeBO4AdNG/yZmC3a5lQpaSfn+gEexAiwk+7qdf+t8Yb+DtX58aoph"
                                + "UPBPuD9tPFHsMCNVQTWhaRMvZ1864rYdcq7/IiAxmd0UgBxwIVAJdgUI8VIwvMspK5gqLrhAvwWBz1"
                                + "AoGBAPfhoIXWmz3ey7yrXDa4V7l5lK+7+jrqgvlXTAs9B4JnUVlXjrrUWU/mcQcQgYC0SRZxI+hMKB"
                                + "YTt88JMozIpuE8FnqLVHyNKOCjrh4rs6Z1kW6jfwv6ITVi8ftiegEkO8yk8b6oUZCJqIPf4VrlnwaS"
                                + "i2ZegHtVJWQBTDv+z0kqA4GEAAKBgGrRG9fVZtJ69DnALkForP1FtL6FvJmMe5uOHHdUaT+MDUKKpP"
                                + "zhEISBOEJPpozRMFJO7/bxNzhjgi+mNymL/k1GoLhmZe7wQRc5AQNbHIBqoxgYDTA6qMyeWSPgam+r"
                                + "+nVoPEU7sgd3fPL958+xmxQwOBSqHfe0PVsiK1cGtIuUMAsGByqGSM44BAMFAAMvADAsAhQJ0tGwRwIpt"
                                + "b7SkCZh0RLycMXmHQIUZ1ACBqeAULp4rscXTxYEf4Tqovc=");
        // The order of assignment carries no meaning. No field depends on another, and
        // matchesAnySignature compares only against whatever set the caller passes.
        trustedSignature4 =
                decodeSignature(
                        "MIIEqDCCA5CgAwIBAgIJANWFuGx90071MA0GCSqGSIb3DQEBBAUAMIGUMQswCQYDVQQGEwJVUzETMB"
                                + "EGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEQMA4GA1UEChMHQW5kcm9pZ"
                                + "DEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm"
                                + "9pZEBhbmRyb2lkLmNvbTAeFw0wODA0MTUyMzM2NTZaFw0zNTA5MDEyMzM2NTZaMIGUMQswCQYDVQQG"
                                + "EwJVUzETMBEGA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEQMA4GA1UEChM"
                                + "HQW5kcm9pZDEQMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJAR"
                                + "YTYW5kcm9pZEBhbmRyb2lkLmNvbTCCASAwDQYJKoZIhvcNAQEBBQADggENADCCAQgCggEBANbOLggKv+"
                                + "IxTdGNs8/TGFy0PTP6DHThvbbR24kT9ixcOd9W+EaBPWW+wPPKQmsHxajtWjmQwWfna8mZuSeJS48L"
                                + "IgAZlKkpFeVyxW0qMBujb8X8ETrWy550NaFtI6t9+u7hZeTfHwqNvacKhp1RbE6dBRGWynwMVX8XW8"
                                + "N1+UjFaq6GCJukT4qmpN2afb8sCjUigq0GuMwYXrFVee74bQgLHWGJwPmvmLHC69EH6kWr22ijx4OK"
                                + "XlSIx2xT1AsSHee70w5iDBiK4aph27yH3TxkXy9V89TDdexAcKk/cVHYNnDBapcavl7y0RiQ4biu8y"
                                + "mM8Ga/nmzhRKya6G0cGw8CAQOjgfwwgfkwHQYDVR0OBBYEFI0cxb6VTEM8YYY6FbBMvAPyT+CyMIHJB"
                                + "gNVHSMEgcEwgb6AFI0cxb6VTEM8YYY6FbBMvAPyT+CyoYGapIGXMIGUMQswCQYDVQQGEwJVUzETMBE"
                                + "GA1UECBMKQ2FsaWZvcm5pYTEWMBQGA1UEBxMNTW91bnRhaW4gVmlldzEQMA4GA1UEChMHQW5kcm9pZDE"
                                + "QMA4GA1UECxMHQW5kcm9pZDEQMA4GA1UEAxMHQW5kcm9pZDEiMCAGCSqGSIb3DQEJARYTYW5kcm9pZE"
                                + "BhbmRyb2lkLmNvbYIJANWFuGx90071MAwGA1UdEwQFMAMBAf8wDQYJKoZIhvcNAQEEBQADggEBABnTD"
                                + "PEF+3iSP0wNfdIjIz1AlnrPzgAIHVvXxunW7SBrDhEglQZBbKJEk5kT0mtKoOD1JMrSu1xuTKEBahWR"
                                + "bqHsXclaXjoBADb0kkjVEJu/Lh5hgYZnOjvlba8Ld7HCKePCVePoTJBdI4fvugnL8TsgK05aIskyY0h"
                                + "KI9L8KfqfGTl1lzOv2KoWD0KWwtAWPoGChZxmQ+nBli+gwYMzM1vAkP+aayLe0a1EQimlOalO762r0G"
                                + "XO0ks+UeXde2Z4e+8S/pf7pITEI/tP+MxJTALw9QUWEv9lKTk+jkbqxbsh8nfBUapfKqYn0eidpwq2A"
                                + "zVp3juYl7//fKnaPhJD9gs=");
        // This literal and the next share their opening characters but then differ, so they decode
        // to different byte arrays. Equality therefore treats them as two separate signatures.
        trustedSignature5 =
                decodeSignature(
                        "MIIDyzCCArOgAwIBAgIJAPOIstBNzgorMA0GCSqGSIb3DQEBCwUAMHwxCzAJBgNVBAYTAlVT"
                                + "MRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFAYDVQQHDA1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKDA"
                                + "tHb29nbGUgSW5jLjEQMA4GA1UECwwHQW5kcm9pZDEYMBYGA1UEAwwPdnJfaW5wdXRfbWV0aG9k"
                                + "MB4XDTE2MDgwOTIyMTAyMloXDTQzMTIyNjIyMTAyMlowfDELMAkGA1UEBhMCVVMxEzARBgNVBA"
                                + "gMCkNhbGlmb3JuaWExFjAUBgNVBAcMDU1vdW50YWluIFZpZXcxFDASBgNVBAoMC0dvb2dsZSBJ"
                                + "bmMuMRAwDgYDVQQLDAdBbmRyb2lkMRgwFgYDVQQDDA92cl9pbnB1dF9tZXRob2QwggEiMA0GCS"
                                + "qGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDGoQihmVZcFkfE5aXfZLt1iviMANJR3Vqq/zd6O8i1"
                                + "XngUX0tIQHYofRl6OkS7iwK8vnLJ8E55q1oa8Y+LYLfULmWzYJe67g1CTei2d+4B1HvlOPpI1W"
                                + "NbFP3NsAxBPQwAlv2BzZMNSvkxqsVrvKbk7pSkRMzSQBK4WxcQGWxIscmg7Xo3RxpS7dAhfMCT"
                                + "bB+Z/J6J1BEkRd8Yoe2hGN30fPDDRyOWSvwor3xTuaM/vXzxuSxqnh/RDXnd9P+QQ8nQhGb/RL"
                                + "1S/kD2zNa6rbJhoXvpojPbXgDn23zVZ/fosjKth8lBIZt/73w834F81zGnoSb8ImaFsq8IELb/"
                                + "sR1dAgMBAAGjUDBOMB0GA1UdDgQWBBQhRKbX2GDjRwNh+FgNMH1drH0llDAfBgNVHSMEGDAWgB"
                                + "QhRKbX2GDjRwNh+FgNMH1drH0llDAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBCwUAA4IBAQCf"
                                + "SVSEoK0nCNDEF4QK/AjWzZZa+5GtGV/K19tyiVZ8Sll3c8862Hls5n6cdwcbzTUSI+myznhElO"
                                + "TWRsN0PLN7N9/YatfbSxWZ8Y8gDTwUWwsCn4hksvIELFc65ZD2Nwc+BJSzvgGdTi62bDgdiqJE"
                                + "KL6og/w2ewuHS4eLASFliLzB8xeD9Ry3VMnEVo+j6z5nPzDN46LgqZJH7TBOXJLiUC0IbIfDxl"
                                + "8KcmgyepyzgALzHovWFVBkUXbky0PVp+zMRrsmhNWuUKAdSajAdUqvk4E78/WasxkbwRNFI2un"
                                + "+rLcYSqSRtfDIQX6xdpk51zM2f3qydeo3Q9e6Jr0tFZL");
        // This is the last field assigned. Once the block finishes, all six fields are non-null,
        // unless decoding failed and the class never initialized at all.
        trustedSignature6 =
                decodeSignature(
                        "MIIDyzCCArOgAwIBAgIJAOh0h7ehhV7nMA0GCSqGSIb3DQEBCwUAMHwxCzAJBgNVBAYTAlVT"
                                + "MRMwEQYDVQQIDApDYWxpZm9ybmlhMRYwFAYDVQQHDA1Nb3VudGFpbiBWaWV3MRQwEgYDVQQKDA"
                                + "tHb29nbGUgSW5jLjEQMA4GA1UECwwHQW5kcm9pZDEYMBYGA1UEAwwPdnJfaW5wdXRfbWV0aG9k"
                                + "MB4XDTE2MDgwOTIyMTAyOVoXDTQzMTIyNjIyMTAyOVowfDELMAkGA1UEBhMCVVMxEzARBgNVBA"
                                + "gMCkNhbGlmb3JuaWExFjAUBgNVBAcMDU1vdW50YWluIFZpZXcxFDASBgNVBAoMC0dvb2dsZSBJ"
                                + "bmMuMRAwDgYDVQQLDAdBbmRyb2lkMRgwFgYDVQQDDA92cl9pbnB1dF9tZXRob2QwggEiMA0GCS"
                                + "qGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDLEjpNrDbgqf2HKratiwiNQYzeXMMxz3TLaZnoyRpB"
                                + "rJEs5W7rEmN2V1veLwQYaKoYeox9bBBAw5p18WgAUbxl6Eu62WRoeKv9H3aUf4N2JQewK3F8Di"
                                + "ctgKMCrJMXyROKm4FH9hcyackuyMHxrwT5sf0uq74JnwX+AJwn28sDZ144yQYNkgjIxAuTybGl"
                                + "eFjy/kHIDSuG/NbJEayjWWMtFzZPLRrDHhpxFMC42VVICVlOH0AY5Br6HRSGApCVn655Jnb/yY"
                                + "yHtaYrgrUovC4phLLmBLwG5Jtmb1d+8lHpPbTEWvoCMVHulzb6Za4BZg7m1LtzcnsTiNlZOpVs"
                                + "H3IXAgMBAAGjUDBOMB0GA1UdDgQWBBSybPQc+zYtE1NtoPBWJXSB/13WOTAfBgNVHSMEGDAWgB"
                                + "SybPQc+zYtE1NtoPBWJXSB/13WOTAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBCwUAA4IBAQA3"
                                + "k9rptjQ0ddwm57AvOAjTVX5+3ksqfDcIkk7PDmPam6uh2+IZcmpcIXqc0yO0BUpF5hZ5CKLCz1"
                                + "EppufFzDMxOIjpu3dBW9xPaUa7c43QjuGYVXrNSPqfuPWOX9+cf8R8W65GTEKYMe3XjIYTNgKr"
                                + "b0a6CIXV3JnTOgV2QlsGAPF4XYkoIMDXmpRNnD9Vzj0o0aKK1ZPM1ql0X7/BDy+G544qCGgFsE"
                                + "z2g7g0aLjciO5duyljs5WqQza1+pRToY7UZsUPlJ6cWXFTgLcsDck8YRDq4Ve9x/jh4oZYNH/k"
                                + "RTWzRPxw9M7lt22nslkEseNPy1yMEr8+0D1U/iYTF8Sn");
    }

    /**
     * Turns one base-64 string into a Signature that wraps the raw decoded bytes. It is private
     * and called only from the static block. Flag 0 selects the default options of
     * android.util.Base64.
     */
    private static Signature decodeSignature(String base64Sig) {
        // Signature keeps these bytes as its encoded form, and Signature.equals compares that byte
        // content. This is what lets matchesAnySignature match a certificate read from the package
        // manager against one built here.
        return new Signature(Base64.decode(base64Sig, 0));
    }

    /**
     * Returns true if any of the package's signatures equals one of the passed in signatures.
     */
    public static boolean matchesAnySignature(
            PackageInfo packageInfo, Signature... trustedSignatures) {
        // packageInfo.signatures is filled only when the PackageInfo was fetched with the
        // signatures flag. If it is null, the enhanced for loop throws NullPointerException. If it
        // is empty, the method returns false without comparing anything.
        for (Signature packageSig : packageInfo.signatures) {
            // Each package signature is tried against every given signature, so the number of
            // comparisons is at most the product of the two counts. When no varargs are passed,
            // trustedSignatures is an empty array and the result is false. A null element in
            // trustedSignatures would throw at the equals call below.
            for (Signature trustedSig : trustedSignatures) {
                // Comparison is by content, not by object identity, so a Signature decoded here
                // can equal one returned by the package manager. For example, package signatures
                // [A, B] with arguments (X, B) compare A–X, A–B, B–X and then B–B. The last pair
                // matches and returns true after four comparisons.
                if (trustedSig.equals(packageSig)) {
                    // The method returns on the first match and never checks the remaining pairs.
                    // The result therefore says only that some pair matched, not which one or how
                    // many.
                    return true;
                }
            }
        }
        // This is reached only when no pair matched, including when either array is empty.
        return false;
    }
}
