/*
 * Supplies Spring Security with user accounts. It looks up the named user through the
 * application's user service, decrypts the stored password with the "cipher" encryption,
 * HTML-decodes the result, and returns an enabled account that holds only the USER authority. A
 * blank name or an unknown user raises UsernameNotFoundException, and a cipher that cannot be
 * created becomes DataRetrievalFailureException.
 */
package com.galsano.security;

import com.borland.bms.common.util.BmsEncryption;
import com.borland.bms.common.util.BmsEncryptionFactory;
import com.borland.bms.common.util.HTMLCodec;
import com.borland.bms.common.util.StringUtil;
import com.borland.bms.platform.user.User;
import com.borland.bms.ppm.common.ServiceFactory;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.security.GrantedAuthority;
import org.springframework.security.GrantedAuthorityImpl;
import org.springframework.security.userdetails.UserDetails;
import org.springframework.security.userdetails.UserDetailsService;
import org.springframework.security.userdetails.UsernameNotFoundException;

public class LegatoUserDetailsService implements UserDetailsService {

    @Override
    public UserDetails loadUserByUsername(String userName)
            throws UsernameNotFoundException, DataAccessException {
        // Every loaded user gets this one authority and no other.
        GrantedAuthorityImpl authImpl = new GrantedAuthorityImpl("USER");

        // Rejecting blank names here means the user service is only called with a real name.
        if (StringUtil.isBlank(userName)) throw new UsernameNotFoundException("no user name");

        User bmsUser = ServiceFactory.getInstance().getUserService().getUserByUserName(userName);
        if (bmsUser == null) throw new UsernameNotFoundException(userName + " not found");

        // Password is stored encrypted; decrypt it to build the Spring user object
        BmsEncryption encryption = null;
        try {
            encryption = BmsEncryptionFactory.create("cipher");
        } catch (com.borland.bms.common.exception.SecurityException se) {
            throw new DataRetrievalFailureException("no cipher for the stored password", se);
        }

        // The stored value must be decrypted first and HTML-decoded second, because the decoding
        // works on the decrypted text.
        String dbPassword = encryption.decryptPassword(bmsUser.getPassWord());
        dbPassword = decode(dbPassword);
        // The four true flags mark the account as enabled, not expired, with unexpired
        // credentials, and not locked.
        return new org.springframework.security.userdetails.User(
                userName, dbPassword, true, true, true, true,
                new GrantedAuthority[] {authImpl});
    }

    protected String decode(String s) {
        // A null value is returned as null and never reaches the codec.
        if (s == null) return null;
        return HTMLCodec.getInstance().decode(s);
    }

}
