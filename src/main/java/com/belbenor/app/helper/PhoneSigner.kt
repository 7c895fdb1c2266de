/*
 * Signs a phone number and a time by hashing their concatenation with a fixed suffix.
 */
package com.belbenor.app.helper

import io.galvafen.utils.util.Encrypts

class PhoneSigner {
    companion object {
        fun signPhone(phone: String, time: Long): String = Encrypts.SHA256(phone + time + "YOUR_SIGN_SALT")
    }
}
