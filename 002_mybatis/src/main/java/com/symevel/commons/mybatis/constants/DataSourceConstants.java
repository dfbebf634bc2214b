/*
 * Holds the bean names and configuration-property prefixes that DruidDataSourceConfig uses to
 * define and bind the write and read pools.
 */
package com.symevel.commons.mybatis.constants;

public class DataSourceConstants {
    public static final String BEAN_NAME_WRITE = "writeDataSource";

    public static final String BEAN_NAME_READ = "readDataSource";

    public static final String PROPERTIES_PREFIX_WRITE = "spring.datasource";

    public static final String PROPERTIES_PREFIX_READ = "spring.datasource.read";
}
