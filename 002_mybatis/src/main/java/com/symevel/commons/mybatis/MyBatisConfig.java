/*
 * Builds one routing data source over the write and read pools, which are injected by their
 * bean-name constants. A thread that sets a key in DataSourceContextHolder gets the matching pool,
 * and a thread with no key gets the write pool.
 */
package com.symevel.commons.mybatis;

import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import com.symevel.commons.mybatis.datasource.DruidDataSourceConfig;

import static com.symevel.commons.mybatis.constants.DataSourceConstants.BEAN_NAME_READ;
import static com.symevel.commons.mybatis.constants.DataSourceConstants.BEAN_NAME_WRITE;

/**
 * Defines the write and read pools and a routing data source over them.
 */
@Configuration
@Import(DruidDataSourceConfig.class)
public class MyBatisConfig {

    @Bean
    public RoutingDataSource routingDataSource(@Qualifier(BEAN_NAME_WRITE) DataSource writeDataSource,
            @Qualifier(BEAN_NAME_READ) DataSource readDataSource) {
        // The map keys are the same bean-name constants, so setting the holder to BEAN_NAME_READ
        // selects the read pool.
        Map<Object, Object> targetDataSources = new HashMap<>();
        targetDataSources.put(BEAN_NAME_WRITE, writeDataSource);
        targetDataSources.put(BEAN_NAME_READ, readDataSource);
        RoutingDataSource routingDataSource = new RoutingDataSource();
        routingDataSource.setTargetDataSources(targetDataSources);
        // When no key is set, for example after clearDataSource, the write pool serves the
        // connection.
        routingDataSource.setDefaultTargetDataSource(writeDataSource);
        return routingDataSource;
    }
}
