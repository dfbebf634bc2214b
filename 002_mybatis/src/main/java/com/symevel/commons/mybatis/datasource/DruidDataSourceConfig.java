/*
 * Defines two Druid connection pools, used only when Druid is on the classpath. The write pool is
 * primary and bound to spring.datasource properties. The read pool is bound to
 * spring.datasource.read. Each pool is created only if no bean with its name already exists.
 */
package com.symevel.commons.mybatis.datasource;

import com.alibaba.druid.pool.DruidDataSource;
import com.alibaba.druid.spring.boot.autoconfigure.DruidDataSourceBuilder;

import javax.sql.DataSource;

import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

import static com.symevel.commons.mybatis.constants.DataSourceConstants.BEAN_NAME_READ;
import static com.symevel.commons.mybatis.constants.DataSourceConstants.BEAN_NAME_WRITE;
import static com.symevel.commons.mybatis.constants.DataSourceConstants.PROPERTIES_PREFIX_READ;
import static com.symevel.commons.mybatis.constants.DataSourceConstants.PROPERTIES_PREFIX_WRITE;

@Configuration
@ConditionalOnClass(DruidDataSource.class)
public class DruidDataSourceConfig {

    /**
     * Marked primary so that by-type DataSource injection, as in TransactionConfiguration, gets
     * this pool. Spring calls init when it creates the pool and close when it shuts down.
     */
    @Primary
    @Bean(name = BEAN_NAME_WRITE, initMethod = "init", destroyMethod = "close")
    @ConfigurationProperties(PROPERTIES_PREFIX_WRITE)
    @ConditionalOnMissingBean(name = BEAN_NAME_WRITE)
    public DataSource writeDataSource() {
        // The builder returns an unconfigured pool, and Spring binds the prefixed properties onto
        // it before init runs.
        return DruidDataSourceBuilder.create().build();
    }

    @Bean(name = BEAN_NAME_READ, initMethod = "init", destroyMethod = "close")
    @ConfigurationProperties(PROPERTIES_PREFIX_READ)
    @ConditionalOnMissingBean(name = BEAN_NAME_READ)
    public DataSource readDataSource() {
        return DruidDataSourceBuilder.create().build();
    }
}
