package com.dortavik.netty.common.pojo.message;

public class MessageType {

    public static final int TASK_GET=1;

    public static final int TASK_SUBMIT=2;

    public static final int HEART_BEAT=3;

    public static final int TASK_CONFIRM=4;

    public static final int TASK_PUT=5;

}
