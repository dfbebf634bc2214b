/*
 * Imports MyBatisConfig and TransactionConfiguration into the context, and declares itself ordered
 * before the MyBatis Spring Boot auto-configuration.
 */
package com.symevel.commons.mybatis;

import org.mybatis.spring.boot.autoconfigure.MybatisAutoConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({MyBatisConfig.class, TransactionConfiguration.class})
@AutoConfigureBefore(MybatisAutoConfiguration.class)
public class MyBatisAutoConfig {
}
