/*
 * Spring configuration that loads the MyBatis and transaction setup classes and turns on
 * annotation-driven transactions.
 */
package com.symevel.commons.mybatis;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * proxyTargetClass = true makes Spring proxy transactional beans by subclassing, so those beans
 * need not implement interfaces.
 */
@Configuration
@Import({ MyBatisConfig.class,TransactionConfiguration.class})
@EnableTransactionManagement(proxyTargetClass = true)
public class DataSourceAutoConfig {
	

}
