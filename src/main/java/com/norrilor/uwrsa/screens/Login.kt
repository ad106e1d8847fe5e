/*
 * The entry screen either forwards at once to Home when SharePref reports a logged-in user, or
 * shows the login form. A tap on the button trims the email, checks that both fields are non-empty
 * and calls login, which shows a progress dialog and enqueues the request on the injected Api. The
 * callback dismisses the dialog in both outcomes. A body with error false has its user saved
 * before openHome runs, and every other outcome shows an error dialog.
 */
package com.norrilor.uwrsa.screens

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.databinding.ActivityLoginBinding
import com.norrilor.uwrsa.response.LoginResponse
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher: logs in against the backend and opens Home; a user already logged in goes
 * straight there.
 */
@AndroidEntryPoint
class Login : Hilt_Login() {

    private lateinit var binding: ActivityLoginBinding

    @Inject lateinit var api: Api

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On this path binding is never initialised; that works only because openHome finishes the
        // activity before any click handler is set.
        if (SharePref.getInstance(applicationContext).isLoggedIn()) {
            openHome()
            return
        }
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginBtn.setOnClickListener {
            val email = binding.emailEdtText.text.toString().trim()
            // The password is not trimmed, so spaces count as characters, and a password made only
            // of spaces passes the empty check.
            val password = binding.passEdtText.text.toString()
            if (email.isEmpty() || password.isEmpty()) {
                Utility.short_toast(this, "Enter your email and password")
            } else {
                login(email, password)
            }
        }
    }

    private fun login(email: String, password: String) {
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Please wait......")
        progressDialog.show()

        api.userLoginApi(email, password).enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                progressDialog.dismiss()
                SweetAlertDialog(this@Login, SweetAlertDialog.ERROR_TYPE).setTitleText("Error " + t.localizedMessage).show()
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                progressDialog.dismiss()
                val body = response.body()
                if (body == null || body.error) {
                    // A null body, which Retrofit gives for a non-2xx status, shows the HTTP
                    // status message instead of the server's own message.
                    SweetAlertDialog(this@Login, SweetAlertDialog.ERROR_TYPE).setTitleText(body?.message ?: response.message()).show()
                } else {
                    SharePref.getInstance(applicationContext).saveUser(body.user)
                    openHome()
                }
            }
        })
    }

    private fun openHome() {
        startActivity(Intent(this, Home::class.java))
        // finish removes Login from the back stack, so Back from Home does not return to the form.
        finish()
    }
}
