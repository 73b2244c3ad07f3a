/*
 * Maps login-related names to int identifiers in public static fields that are not final, so code
 * using them reads the value at run time instead of a copy fixed at compile time. Fields are
 * listed alphabetically, and within each group their values rise by one per field.
 */
package com.evberio.bc4.feature.login;

public final class R$string {
    /**
     * The three accessibility entries sit apart from the rest, at 0x7f13001b through 0x7f13001d.
     */
    public static int accessibility_login_basecamp_logo = 0x7f13001b;
    public static int accessibility_login_google_logo = 0x7f13001c;
    public static int accessibility_login_password_toggle = 0x7f13001d;
    /**
     * The login group spans thirty-nine consecutive values, 0x7f1301be for login_app_name through
     * 0x7f1301e4 for login_webview_error.
     */
    public static int login_app_name = 0x7f1301be;
    public static int login_basecamp_website_button = 0x7f1301bf;
    public static int login_button_close = 0x7f1301c0;
    /**
     * The three numbered email titles take 0x7f1301c1, 0x7f1301c2 and 0x7f1301c3, following name
     * order.
     */
    public static int login_email_title1 = 0x7f1301c1;
    public static int login_email_title2 = 0x7f1301c2;
    public static int login_email_title3 = 0x7f1301c3;
    public static int login_email_title_sign_in = 0x7f1301c4;
    public static int login_email_username_hint = 0x7f1301c5;
    public static int login_google_no_account_error = 0x7f1301c6;
    public static int login_google_sign_in = 0x7f1301c7;
    public static int login_google_sign_in_error = 0x7f1301c8;
    public static int login_google_text = 0x7f1301c9;
    public static int login_help_button = 0x7f1301ca;
    public static int login_legacy_account_text = 0x7f1301cb;
    public static int login_legacy_account_title = 0x7f1301cc;
    public static int login_next_button = 0x7f1301cd;
    public static int login_no_account_text = 0x7f1301ce;
    public static int login_no_account_title = 0x7f1301cf;
    public static int login_no_account_visible_message = 0x7f1301d0;
    public static int login_no_account_visible_settings = 0x7f1301d1;
    public static int login_no_account_visible_title = 0x7f1301d2;
    /**
     * Password entries run from 0x7f1301d3 to 0x7f1301db, and the sort places login_password_title
     * after every login_password_reset name.
     */
    public static int login_password_forgot_password = 0x7f1301d3;
    public static int login_password_hint = 0x7f1301d4;
    public static int login_password_reset = 0x7f1301d5;
    public static int login_password_reset_button = 0x7f1301d6;
    public static int login_password_reset_email_hint = 0x7f1301d7;
    public static int login_password_reset_success_text = 0x7f1301d8;
    public static int login_password_reset_success_title = 0x7f1301d9;
    public static int login_password_reset_text = 0x7f1301da;
    public static int login_password_title = 0x7f1301db;
    public static int login_passwordless_text = 0x7f1301dc;
    public static int login_passwordless_title = 0x7f1301dd;
    /**
     * The four pending invitation entries occupy 0x7f1301de through 0x7f1301e1, ahead of the
     * sign-up pair at 0x7f1301e2 and 0x7f1301e3.
     */
    public static int login_pending_invitation_button = 0x7f1301de;
    public static int login_pending_invitation_confirmation = 0x7f1301df;
    public static int login_pending_invitation_text = 0x7f1301e0;
    public static int login_pending_invitation_title = 0x7f1301e1;
    public static int login_sign_up_button = 0x7f1301e2;
    public static int login_sign_up_text = 0x7f1301e3;
    public static int login_webview_error = 0x7f1301e4;
}
