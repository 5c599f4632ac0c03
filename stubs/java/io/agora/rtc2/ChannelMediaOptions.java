// Stand-in for Agora RTC 4.x (io.agora.rtc2.ChannelMediaOptions): options handed to joinChannel.
package io.agora.rtc2;

/**
 * Only two of the SDK's option fields are declared here.
 */
public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
}
