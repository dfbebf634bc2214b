/*
 * Turns on annotation-driven transactions and supplies a JDBC transaction manager built on the
 * injected DataSource, which is used for transactional methods.
 */
package com.symevel.commons.mybatis;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.transaction.annotation.TransactionManagementConfigurer;

/**
 * The whole class is skipped when a PlatformTransactionManager bean already exists, so a manager
 * defined elsewhere takes precedence.
 */
@Configuration
@EnableTransactionManagement
@ConditionalOnMissingBean(PlatformTransactionManager.class)
public class TransactionConfiguration implements TransactionManagementConfigurer {
    /**
     * Injected by type, so when several DataSource beans exist this resolves to the one marked
     * primary.
     */
    @Autowired
    private DataSource dataSource;

    @Override
    public PlatformTransactionManager annotationDrivenTransactionManager() {
        return new DataSourceTransactionManager(dataSource);
    }

}
