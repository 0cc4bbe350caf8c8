package com.zaltabex.libbasecoreui.data.entity.user;

import java.util.List;

/**
 * The server's login answer: the session token and the user's info. The user-info endpoint
 * returns a UserInfoBean alone.
 */
public class UserInfoEntity {
    private String token;
    private UserInfoBean userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfoBean {
        private int user_id;
        private String user_name;
        private String phone;
        private String share_id;
        /** Registration time, "yyyy-MM-dd HH:mm:ss". */
        private String create_time;
        private List<ThirdLoginInfoEntity> login_list;
        private VipInfoBean vip_info;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getShare_id() {
            return share_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<ThirdLoginInfoEntity> getLogin_list() {
            return login_list;
        }

        public VipInfoBean getVip_info() {
            return vip_info;
        }

        /**
         * VIP as the server states it. vip_type 1 is lifetime, above 100 a subscription (active
         * while days are left), other types are active while status is above 0.
         */
        public static class VipInfoBean {
            private int vip_type;
            private int status;
            private int days;
            private String expire_date;

            public int getVip_type() {
                return vip_type;
            }

            public int getStatus() {
                return status;
            }

            public int getDays() {
                return days;
            }

            public String getExpire_date() {
                return expire_date;
            }
        }
    }
}
