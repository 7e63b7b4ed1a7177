package com.dortavik.netty.common.utils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JavaClassUtil {
    private static final Logger logger = LoggerFactory.getLogger(JavaClassUtil.class);
    private static JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();

    private static boolean javac(List<String> ops, String... files) {
        StandardJavaFileManager manager = null;
        try {
            manager = compiler.getStandardFileManager(null, null, null);
            //设置文件路径
            Iterable<? extends JavaFileObject> it = manager.getJavaFileObjects(files);
            //设置编译参数
            //start task
            JavaCompiler.CompilationTask task = compiler.getTask(null, manager, null, ops, null, it);
            boolean ok = task.call();
            for (String file : files) {
                logger.info((ok ? "Compile" : "Fail to compile") + " Java File:" + file);
            }
            return ok;
        } catch (Exception e) {
            logger.error(e.toString());
        } finally {
            if (manager != null) {
                try {
                    manager.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    private static Class<?> load(String root, String name) {
        Class<?> cls = null;
        try {
            cls = new JavaClassLoader(root).findClass(name);
            logger.info("Load Class[" + name + "] by " + JavaClassUtil.class.getClassLoader());
        } catch (Exception e) {
            logger.error(e.toString());
        }

        return cls;
    }

    /**
     * 加载指定位置的Java字节码文件
     *
     * @param file       文件路径
     * @param source     内容信息
     * @param clsName    类名称
     * @param ops        编译参数
     */
    public static Class<?> loadClass(String file, String source, String clsName, List<String> ops) {
        //定义项目根目录路径
        String root = System.getProperty("user.dir") + "/";
        return loadClass(root, file, source, clsName, ops);
    }



    public static Class<?> loadClass(String root,String file, String source, String clsName, List<String> ops) {
        Class<?> cls = null;
        try {
            //写文件
            logger.info("根路径："+root);
            FileUtil.writeFile(root + file, source);
            //编译java文件
            if (javac(ops, root +  file)) {
                //加载class文件
                cls = load(root, clsName);
            }
        } catch (Exception e) {
            logger.error(e.toString());
        }
        return cls;
    }

    /**
     * 反射执行类方法
     *
     * @param cls        字节码类
     * @param methodName 方法名
     * @param paramsCls  参数类型
     * @param params     参数值
     */
    public static Object invoke(Class<?> cls, String methodName, Class<?>[] paramsCls, Object[] params) {
        Object result = null;
        try {
            Method method = cls.getDeclaredMethod(methodName, paramsCls);
            //获取一个无参数的实体对象
            Object obj = cls.newInstance();
            //执行指定方法
            result = method.invoke(obj, params);
        } catch (Exception e) {
            logger.error(e.toString());
        }
        return result;
    }
}
