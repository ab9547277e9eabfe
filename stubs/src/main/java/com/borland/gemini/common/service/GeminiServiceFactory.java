// Stand-in for the backend host program, which cannot be had here: hands out the command executor.
package com.borland.gemini.common.service;

public class GeminiServiceFactory {
    private static final GeminiServiceFactory instance = new GeminiServiceFactory();
    private final ServiceCommandExecutor serviceCommandExecutor = new ServiceCommandExecutor();

    public static GeminiServiceFactory getInstance() { return instance; }
    public ServiceCommandExecutor getServiceCommandExecutor() { return serviceCommandExecutor; }
}
